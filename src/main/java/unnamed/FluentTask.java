/*
 * Wraps a Guava ListenableFuture as a ListenableTask, forwarding every Future and listener call to
 * the delegate unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class FluentTask extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements ListenableTask {
    public FluentTask(ListenableFuture delegate) {
        super(delegate);
    }
}
