/*
 * Throws IllegalStateException, with or without a message; neither method returns normally.
 */
package unnamed;

public final class Checks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed() {
        throw new IllegalStateException();
    }
}
