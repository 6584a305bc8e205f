/*
 * A Guava future callback that passes a fetch's outcome, success or failure, to the event logger
 * of the fetcher it holds.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class IndexedCallback implements FutureCallback {
    public final int kind;
    public final TimedFetcher fetcher;

    public IndexedCallback(int kind, TimedFetcher fetcher) {
        this.kind = kind;
        this.fetcher = fetcher;
    }

    // Hands the fetch's outcome to the fetcher's event logger.
    @Override
    public void onSuccess(Object result) {
        fetcher.eventLogger.logFetch(result, null);
    }

    @Override
    public void onFailure(Throwable failure) {
        // Failure mirrors success: the result slot is null and the throwable fills the second
        // argument.
        fetcher.eventLogger.logFetch(null, failure);
    }
}
