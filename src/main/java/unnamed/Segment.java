package unnamed;

/**
 * A segment of a list walked by AppUtils.findSegment. Ids rise by one from each segment to the
 * next; prev is the segment before it, or null.
 */
public class Segment extends LinkedNode {
    public final long id;
    public volatile Segment prev;
    private volatile boolean removed;

    public Segment(long id, Segment prev) {
        this.id = id;
        this.prev = prev;
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * Marks the segment removed. The tail stays linked until it has a successor; findSegment
     * calls remove() again once one is linked.
     */
    public void remove() {
        removed = true;
        Object after = next;
        if (after instanceof Segment) {
            Segment successor = (Segment) after;
            Segment before = prev;
            successor.prev = before;
            if (before != null) {
                before.next = successor;
            }
        }
    }
}
