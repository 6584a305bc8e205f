/*
 * Anything whose items can be walked with an iterator; raw, so callers cast each item.
 */
package unnamed;

import java.util.Iterator;

public interface ItemCollection {
    Iterator iterator();
}
