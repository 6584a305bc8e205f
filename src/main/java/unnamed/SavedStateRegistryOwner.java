/*
 * Gives access to an owner's saved-state registry and its lifecycle.
 */
package unnamed;

public interface SavedStateRegistryOwner {
    SavedStateRegistry savedStateRegistry();

    Lifecycle lifecycle();
}
