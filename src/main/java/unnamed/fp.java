package unnamed;

import java.util.Collections;
import java.util.List;

public final class fp {
    /** The empty list (immutable and serializable). */
    public static final List r = Collections.EMPTY_LIST;
}
