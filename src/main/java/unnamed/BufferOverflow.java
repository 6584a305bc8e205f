package unnamed;

/**
 * What a channel does when its buffer is full: the sender waits, or the oldest or the newest
 * element is dropped.
 */
public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
