/*
 * An IOException for unparseable media, made only through malformed(message) because the
 * constructor is private.
 */
package unnamed;

import java.io.IOException;

/** Media that can't be parsed. */
public final class ParserException extends IOException {
    private ParserException(String message) {
        super(message);
    }

    public static ParserException malformed(String message) {
        return new ParserException(message);
    }
}
