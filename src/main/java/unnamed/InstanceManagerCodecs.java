/*
 * Builds the channels' DefaultCodec only on the first LazyValue.get(), then reuses it; the class
 * can't be instantiated.
 */
package unnamed;

public final class InstanceManagerCodecs {
    /** The instance-manager channels' codec. */
    public static final LazyValue codec = new LazyValue(() -> new DefaultCodec(0));

    private InstanceManagerCodecs() {
    }
}
