/*
 * Hooks a TraceSpan onto Guava futures. attach records whether a load succeeded, and complete,
 * once the task finishes, records success and elapsed time and hands the span to a reporter.
 */
package unnamed;

import android.os.SystemClock;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

public final class TraceUtils {
    public static void attach(ListenableFuture task, TraceSpan span) {
        task.addListener(() -> span.loaded = succeeded(task), MoreExecutors.directExecutor());
    }

    // Ends the span when the task is done and reports it, once.
    public static void complete(ListenableFuture task, MetricsReporter reporter, TraceSpan span, boolean fromCache) {
        task.addListener(() -> {
            span.succeeded = succeeded(task);
            span.durationMillis = SystemClock.elapsedRealtime() - span.startMillis;
            reporter.report(span, fromCache);
        }, MoreExecutors.directExecutor());
    }

    /**
     * Listeners run only after completion, so getDone never blocks. A failed future throws
     * ExecutionException and a cancelled one throws CancellationException, a RuntimeException, so
     * both give false.
     */
    private static boolean succeeded(ListenableFuture task) {
        try {
            Futures.getDone(task);
            return true;
        } catch (ExecutionException | RuntimeException e) {
            return false;
        }
    }
}
