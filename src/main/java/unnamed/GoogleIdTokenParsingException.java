package unnamed;

/** Thrown for a bundle that can't be parsed into a GoogleIdTokenCredential; wraps the cause. */
public final class GoogleIdTokenParsingException extends Exception {
    public GoogleIdTokenParsingException(Exception cause) {
        super(cause);
    }
}
