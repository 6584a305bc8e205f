/*
 * A Guava ListenableFuture under this program's own name, adding no methods.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableTask extends ListenableFuture {
}
