package unnamed;

import android.content.Context;
import android.os.SystemClock;

public final class TraceSpan {
    public final int kind;
    public final long startMillis;
    // Set by TraceUtils: whether the attached load gave a body, and how the whole task ended.
    public boolean loaded;
    public boolean succeeded;
    public long durationMillis;

    private TraceSpan(int kind, long startMillis) {
        this.kind = kind;
        this.startMillis = startMillis;
    }

    public static TraceSpan create(Context context, int kind) {
        return new TraceSpan(kind, SystemClock.elapsedRealtime());
    }
}
