package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    /** The map of the pairs, in their order. A LinkedHashMap, so it can cross the messenger. */
    public static Map mapOf(KeyValuePair[] pairs) {
        Map map = new LinkedHashMap();
        for (KeyValuePair pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
