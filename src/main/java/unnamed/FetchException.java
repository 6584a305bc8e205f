package unnamed;

public final class FetchException extends Exception {
    // 1: the URL was skipped; otherwise the HTTP status the fetch ended with (408 on timeout).
    public final int code;

    public FetchException(int code) {
        this.code = code;
    }
}
