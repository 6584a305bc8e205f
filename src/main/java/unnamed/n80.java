package unnamed;

import java.util.Objects;

public final class n80 {
    /** Null-safe equality. */
    public static boolean b(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
