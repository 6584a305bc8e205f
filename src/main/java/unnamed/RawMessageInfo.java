package unnamed;

// A message's layout: its default instance, info string and the objects the string refers to.
public class RawMessageInfo {
    public final ProtoBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
