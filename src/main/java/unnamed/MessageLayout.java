/*
 * A RawMessageInfo passed through unchanged; it adds no fields or behavior.
 */
package unnamed;

public final class MessageLayout extends RawMessageInfo {
    public MessageLayout(ProtoBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
