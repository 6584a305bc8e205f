package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class yb {
    /** A list of the elements in iteration order. */
    public static List O(Iterable elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }
}
