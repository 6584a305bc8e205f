/*
 * Thin adapters from Guava's Futures helpers to this program's task wrappers: each method builds
 * the Guava future and wraps it in a FluentTask or CatchingTask.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskUtils {
    public static FluentTask immediateFailure(Throwable failure) {
        return new FluentTask(Futures.immediateFailedFuture(failure));
    }

    /**
     * The fallback runs on executor only when task fails with an instance of exceptionType;
     * successes and other failures pass through unchanged.
     */
    public static CatchingTask catching(ListenableFuture task, Class exceptionType, AsyncFunction fallback, Executor executor) {
        return new CatchingTask(Futures.catchingAsync(task, exceptionType, fallback, executor));
    }

    /**
     * function runs on executor after task succeeds; if task fails, function is skipped and the
     * result fails the same way.
     */
    public static FluentTask transform(ListenableFuture task, Function function, Executor executor) {
        return new FluentTask(Futures.transform(task, function, executor));
    }

    /**
     * If task isn't done within time, the result fails with TimeoutException and task is
     * cancelled.
     */
    public static FluentTask withTimeout(ListenableFuture task, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new FluentTask(Futures.withTimeout(task, time, unit, scheduler));
    }
}
