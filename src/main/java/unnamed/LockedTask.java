/*
 * Runnable that calls owner.refresh while holding owner.lock, so the refresh never overlaps other
 * code synchronized on that lock.
 */
package unnamed;

public final class LockedTask implements Runnable {
    public final int type;
    public final TaskOwner owner;

    public LockedTask(TaskOwner owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both branches perform the same locked refresh, so every type value gives identical
        // behaviour.
        switch (this.type) {
            case 0:
                synchronized (this.owner.lock) {
                    this.owner.refresh();
                }
                return;
            default:
                synchronized (this.owner.lock) {
                    this.owner.refresh();
                }
                return;
        }
    }
}
