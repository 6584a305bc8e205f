/*
 * Builds an asynchronous fetch pipeline in stages: a URL check or a background load, handlers that
 * catch specific exception types, a transform through this object, an optional timeout, and then
 * tracing and a completion callback. Each stage wraps the task before it, so the order of wrapping
 * decides which failures each handler sees. Handlers and transforms run on executors taken from
 * the RequestLoader or held by this object. fetch keeps no state between calls.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class TimedFetcher implements Fetcher {
  public static final Pattern ERROR_PATTERN =
      Pattern.compile("Received error HTTP response code: (.*)");
  public final Context context;
  public final FetchSettings settings;
  public final RequestLoader services;
  public final TaskExecutor executor;
  public final ScheduledExecutorService scheduler;
  public final EventLogger eventLogger;
  public final MetricsReporter metrics;

  public TimedFetcher(
      Context context, FetchSettings settings, RequestLoader services,
      TaskExecutor executor, ScheduledExecutorService scheduler,
      EventLogger eventLogger, MetricsReporter metrics) {
    this.context  = context;
    this.settings = settings;
    this.services = services;
    this.executor = executor;
    this.scheduler = scheduler;
    this.eventLogger = eventLogger;
    this.metrics = metrics;
  }

  @Override
  public final ListenableTask fetch(FetchRequest request) {
    RequestLoader loader = services;
    // This local executor is the loader's callback executor and shadows the field. The transform
    // below uses this.executor instead, so the two are not interchangeable.
    TaskExecutor executor = (TaskExecutor) loader.callbackExecutor;
    String requestUrl = request.url;

    FluentTask loadTask;
    // Skipped URLs fail at once with FetchException(1), which goes straight to the UID fallback
    // below without using the work executor.
    if (AdUtilities.shouldSkip(requestUrl)) {
      loadTask = TaskUtils.immediateFailure(new FetchException(1));
    } else {
      // An ExecutionException from the background callable is handled by
      // Fallbacks.ON_EXECUTION_FAILURE. This handler wraps the load before the FetchException
      // handler does, so the FetchException handler sees whatever it produces.
      loadTask =
          TaskUtils.catching(
              ((TaskExecutor) loader.workExecutor).submit(new IndexedCallable(loader, request, 9, false)),
              ExecutionException.class, Fallbacks.ON_EXECUTION_FAILURE, executor);
    }
    // Binder.getCallingUid is read now, on the calling thread, because it reflects the IPC caller
    // only while that binder call is in progress, not later on an executor thread.
    CatchingTask fallbackTask =
        TaskUtils.catching(
            loadTask, FetchException.class,
            new UidFallback(loader, request, Binder.getCallingUid(), 0), executor);
    TraceSpan loggerWithDuration = TraceSpan.create(context, 11);

    TraceUtils.attach(fallbackTask, loggerWithDuration);
    FluentTask finalTask =
        TaskUtils.transform(fallbackTask, new IndexedTransform(5, this), this.executor);

    // Optionally bound the whole fetch by a configured timeout in seconds.
    if ((Boolean) ConfigRegistry.INSTANCE.store.get(ConfigFlags.FETCH_TIMEOUT_ENABLED)) {
      // Read only when the flag is true; the Integer number of seconds is widened to long for
      // withTimeout.
      long delay =
          ((Integer) ConfigRegistry.INSTANCE.store.get(ConfigFlags.FETCH_TIMEOUT_SECONDS)).intValue();

      // Because this wraps the transformed task, the timeout bounds the load, the fallbacks and
      // the transform together. A TimeoutException is then handled by Fallbacks.ON_TIMEOUT.
      finalTask =
          TaskUtils.catching(
              TaskUtils.withTimeout(finalTask, delay, TimeUnit.SECONDS, scheduler),
              TimeoutException.class, Fallbacks.ON_TIMEOUT, TaskExecutors.DEFAULT);
    }

    // Completion tracing is attached to the final task, so the recorded duration includes the
    // timeout stage when it is enabled.
    TraceUtils.complete(finalTask, metrics, loggerWithDuration, false);

    IndexedCallback callable = new IndexedCallback(25, this);
    // The listener is added to the same task that is returned, so the callback runs whether or not
    // the caller observes the result.
    finalTask.addListener(new CallbackRunner(finalTask, 0, callable), TaskExecutors.DEFAULT);

    return finalTask;
  }

}
