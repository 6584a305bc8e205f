/*
 * Hands a finished Future's outcome to a Guava FutureCallback, so it must run only after the task
 * is done.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackRunner implements Runnable {
    public final Future task;
    public final int kind;
    public final FutureCallback callback;

    public CallbackRunner(Future task, int kind, FutureCallback callback) {
        this.task = task;
        this.kind = kind;
        this.callback = callback;
    }

    // Run once the task is done: hands its result or its failure to the callback.
    @Override
    public void run() {
        Object result;
        try {
            // getDone throws IllegalStateException for an unfinished task and
            // CancellationException for a cancelled one, and both reach onFailure through the
            // RuntimeException branch.
            result = Futures.getDone(task);
        } catch (ExecutionException e) {
            // The callback gets the task's own failure, not the wrapper.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        // onSuccess sits outside the try, so an exception it throws is not reported back as a
        // failure.
        callback.onSuccess(result);
    }
}
