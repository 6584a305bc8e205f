/*
 * A base with a lock object for subclasses to synchronize on, and an abstract refresh.
 */
package unnamed;

public abstract class TaskOwner {
    public final Object lock = new Object();

    public abstract void refresh();
}
