/*
 * A FluentTask that adds nothing; every call goes to the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class CatchingTask extends FluentTask {
    public CatchingTask(ListenableFuture delegate) {
        super(delegate);
    }
}
