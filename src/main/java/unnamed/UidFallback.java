/*
 * Acts as the recovery step of a Guava async transform: apply ignores the failure value and
 * returns the future of a fresh load submitted to the loader's work executor.
 */
package unnamed;

import android.net.TrafficStats;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class UidFallback implements AsyncFunction {
    public final RequestLoader loader;
    public final FetchRequest request;
    public final int uid;
    public final int kind;

    public UidFallback(RequestLoader loader, FetchRequest request, int uid, int kind) {
        this.loader = loader;
        this.request = request;
        this.uid = uid;
        this.kind = kind;
    }

    // The second load after a FetchException: caches allowed, its traffic tagged with the calling uid.
    @Override
    public ListenableFuture apply(Object failure) {
        // workExecutor must be a TaskExecutor, or this cast throws ClassCastException.
        return ((TaskExecutor) loader.workExecutor).submit(() -> {
            TrafficStats.setThreadStatsTag(uid);
            try {
                return loader.load(request, true);
            } finally {
                // The stats tag is per thread, so clearing it in finally, even when load throws,
                // keeps pooled threads from carrying it into later tasks.
                TrafficStats.clearThreadStatsTag();
            }
        });
    }
}
