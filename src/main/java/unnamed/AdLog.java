/*
 * Writes ad messages under the tag Ads, filtered by the mutable level; info writes at INFO or any
 * lower level, and logThrowable at ERROR or below.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";
    // The lowest Android log priority that is written.
    public static int level = Log.INFO;

    public static void info(String message) {
        if (level <= Log.INFO) {
            Log.i(TAG, message);
        }
    }

    public static void logThrowable(String message, Throwable throwable) {
        // Raising level above ERROR, for example to ASSERT, silences failures as well.
        if (level <= Log.ERROR) {
            Log.e(TAG, message, throwable);
        }
    }
}
