package unnamed;

import java.util.Collections;
import java.util.List;

public final class df1 {
    /** A one-element list. */
    public static List m(Object element) {
        return Collections.singletonList(element);
    }
}
