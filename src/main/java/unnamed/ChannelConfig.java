package unnamed;

public final class ChannelConfig {
    /**
     * The buffer size of a channel created with the default capacity.
     */
    public static final int defaultCapacity = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
}
