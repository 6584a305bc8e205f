package unnamed;

/** Thrown for a bundle that can't be parsed into an n40; wraps the cause. */
public final class o40 extends Exception {
    public o40(Exception cause) {
        super(cause);
    }
}
