package unnamed;

/**
 * A channel that never makes the sender wait: a full buffer drops an element as
 * onBufferOverflow says.
 */
public class OverflowChannel extends BufferedChannel {
    public final BufferOverflow onBufferOverflow;

    public OverflowChannel(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity);
        this.onBufferOverflow = onBufferOverflow;
    }
}
