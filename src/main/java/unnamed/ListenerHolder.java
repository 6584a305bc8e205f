/*
 * Holds one replaceable Listener, and setListener writes it while synchronized on the public lock
 * object.
 */
package unnamed;

public final class ListenerHolder {
    public Listener listener;
    public final Object lock = new Object();

    public final void setListener(Listener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }
}
