package unnamed;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 9) {
            // Posted by the runner: a draw listener can't remove itself while it is being called.
            OnDrawRunner runner = (OnDrawRunner) this.target;
            runner.view.getViewTreeObserver().removeOnDrawListener(runner);
        }
    }
}
