package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values handed to a view model's creation, by key.
 */
public abstract class BaseCreationExtras {
    public final Map map = new LinkedHashMap();
}
