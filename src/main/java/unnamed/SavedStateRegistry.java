package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The owner's saved-state providers by key, and the state it brought back (one bundle per key)
 * for the providers to consume.
 */
public final class SavedStateRegistry {
    public static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    public final Map providers = new LinkedHashMap();
    public Bundle restoredState;

    public SavedStateRegistry(Bundle restoredState) {
        this.restoredState = restoredState;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        providers.put(key, provider);
    }

    public SavedStateProvider savedStateHandlesProvider() {
        return (SavedStateProvider) providers.get(HANDLES_KEY);
    }

    /**
     * Hands out the state restored for key once; the restored state is dropped when its last key
     * is taken.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }
}
