package unnamed;

/**
 * A channel whose sender waits while the buffer of capacity elements is full.
 */
public class BufferedChannel {
    public final int capacity;

    public BufferedChannel(int capacity) {
        this.capacity = capacity;
    }
}
