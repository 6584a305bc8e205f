package unnamed;

/**
 * A lifecycle observer. Kind 4 (the only one used) runs the handles provider's performRestore
 * once the owner is created.
 */
public final class LifecycleCallback {
    public final int kind;
    public final Object target;

    public LifecycleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onStateChanged(LifecycleState state) {
        if (state != LifecycleState.INITIALIZED) {
            ((SavedStateHandlesProvider) target).performRestore();
        }
    }
}
