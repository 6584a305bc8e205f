package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects entries in order and is itself the map it builds.
 */
public final class MapBuilder extends LinkedHashMap {
    public MapBuilder(int capacity) {
        super(capacity);
    }

    public MapBuilder build() {
        return this;
    }
}
