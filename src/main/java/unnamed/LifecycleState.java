/*
 * The lifecycle states in order; LifecycleCallback acts on any state past INITIALIZED.
 */
package unnamed;

public enum LifecycleState {
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
