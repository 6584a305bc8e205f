package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class tf0 {
    /** The map of the pairs, in their order. A LinkedHashMap, so it can cross the messenger. */
    public static Map S(cm0[] pairs) {
        Map map = new LinkedHashMap();
        for (cm0 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
