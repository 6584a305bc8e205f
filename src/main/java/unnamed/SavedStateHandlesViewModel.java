package unnamed;

import java.util.LinkedHashMap;

/**
 * An owner's saved-state handles by view-model key.
 */
public final class SavedStateHandlesViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
