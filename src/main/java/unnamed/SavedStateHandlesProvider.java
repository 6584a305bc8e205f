package unnamed;

import android.os.Bundle;

/**
 * Keeps the saved states of an owner's handles; restoredState holds them by view-model key once
 * performRestore has run.
 */
public final class SavedStateHandlesProvider implements SavedStateProvider {
    public final SavedStateRegistry registry;
    public final ViewModelStoreOwner storeOwner;
    public Bundle restoredState;
    private boolean restored;

    public SavedStateHandlesProvider(SavedStateRegistry registry, ViewModelStoreOwner storeOwner) {
        this.registry = registry;
        this.storeOwner = storeOwner;
    }

    public void performRestore() {
        if (!restored) {
            restoredState = registry.consumeRestoredStateForKey(SavedStateRegistry.HANDLES_KEY);
            restored = true;
        }
    }
}
