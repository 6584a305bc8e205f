package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a singly linked list. next is null at the tail, the following node, or a marker
 * such as AppUtils.closed.
 */
public abstract class LinkedNode {
    public static final AtomicReferenceFieldUpdater nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");

    public volatile Object next;
}
