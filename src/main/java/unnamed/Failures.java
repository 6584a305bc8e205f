package unnamed;

public final class Failures {
    /**
     * Throws IllegalArgumentException with the message prefix + value + suffix.
     */
    public static void throwWith(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
