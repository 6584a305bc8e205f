package unnamed;

import java.util.Collection;

public final class ac {
    /** An initial capacity: the size of a collection, 10 for any other iterable. */
    public static int H(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
