/*
 * Wraps an ExecutorService in Guava's listening decorator so that submitted work yields
 * ListenableFutures. execute passes commands straight through, while submit wraps the resulting
 * future in a FluentTask.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor implements Executor {
    public final ListeningExecutorService service;

    public TaskExecutor(ExecutorService service) {
        // The decorator delegates to the given service, so shutting that service down also stops
        // work here.
        this.service = MoreExecutors.listeningDecorator(service);
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }

    public FluentTask submit(Callable task) {
        return new FluentTask(service.submit(task));
    }
}
