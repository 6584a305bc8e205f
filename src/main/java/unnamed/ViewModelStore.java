/*
 * Wraps a HashMap by key: put replaces an earlier model under the same key, and get gives null if
 * absent.
 */
package unnamed;

import java.util.HashMap;

/**
 * An owner's view models by key.
 */
public final class ViewModelStore {
    public final HashMap models = new HashMap();

    public Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        models.put(key, model);
    }
}
