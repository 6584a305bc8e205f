package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public final class yb {
    /** A list of the elements in iteration order. */
    public static List O(Iterable elements) {
        return Lists.newArrayList(elements);
    }
}
