package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

public final class TaskExecutors {
    // Runs each task in the calling thread.
    public static final TaskExecutor DEFAULT = new TaskExecutor(MoreExecutors.newDirectExecutorService());
}
