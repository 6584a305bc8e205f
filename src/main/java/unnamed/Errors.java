/*
 * Throws unchecked exceptions; rethrow wraps an IOException in UncheckedIOException so it can
 * leave methods that declare no IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rethrow(IOException e) {
        throw new UncheckedIOException(e);
    }
}
