/*
 * Keeps one process-wide store of flag values keyed by Flag.key.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();
    public final Store store = new Store();

    public static final class Store {
        // Values set by flag key; a flag not set reads its default.
        public final Map values = new ConcurrentHashMap();

        public Object get(Flag flag) {
            // A ConcurrentHashMap holds no null, so null here means the key is unset and the
            // flag's default answers; set with a null value throws NullPointerException.
            Object value = values.get(flag.key);
            return value != null ? value : flag.defaultValue;
        }

        public void set(Flag flag, Object value) {
            // Flags that share a key share the stored value.
            values.put(flag.key, value);
        }
    }
}
