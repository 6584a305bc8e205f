package unnamed;

public interface EventLogger {
    // A fetch's outcome: its result, or null and the failure.
    void logFetch(Object result, Throwable failure);
}
