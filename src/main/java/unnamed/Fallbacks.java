package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;

public final class Fallbacks {
    // Unwraps a failed load to its cause; an HTTP error answer becomes a FetchException with its
    // code, so that the second load takes over.
    public static final AsyncFunction ON_EXECUTION_FAILURE = failure -> {
        Throwable cause = ((ExecutionException) failure).getCause();
        Matcher matcher = TimedFetcher.ERROR_PATTERN.matcher(String.valueOf(cause.getMessage()));
        if (matcher.matches()) {
            cause = new FetchException(Integer.parseInt(matcher.group(1)));
        }
        return Futures.immediateFailedFuture(cause);
    };

    // A fetch that outlasts the configured timeout fails as HTTP 408 (request timeout).
    public static final AsyncFunction ON_TIMEOUT = failure -> Futures.immediateFailedFuture(new FetchException(408));
}
