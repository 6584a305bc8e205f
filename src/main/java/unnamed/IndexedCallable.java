/*
 * Runs the first load of a request as a Callable and passes the stored useCaches flag to
 * RequestLoader.load.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class IndexedCallable implements Callable {
    public final RequestLoader loader;
    public final FetchRequest request;
    public final int kind;
    public final boolean useCaches;

    public IndexedCallable(RequestLoader loader, FetchRequest request, int kind, boolean useCaches) {
        this.loader = loader;
        this.request = request;
        this.kind = kind;
        this.useCaches = useCaches;
    }

    // The first load; its failure leaves as an ExecutionException, which ON_EXECUTION_FAILURE unwraps.
    @Override
    public Object call() throws ExecutionException {
        try {
            return loader.load(request, useCaches);
        } catch (IOException e) {
            // Only IOException is wrapped; an unchecked exception from load leaves as it is, and
            // the wrapper's cause keeps the message that ERROR_PATTERN is matched against.
            throw new ExecutionException(e);
        }
    }
}
