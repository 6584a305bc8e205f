package unnamed;

import android.util.Log;

/**
 * Writes each message to Android's log under name (mode 0) or to standard error (mode 1).
 */
public final class PlatformInstance extends AppUtils {
    public final String name;
    public final int mode;

    public PlatformInstance(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    @Override
    public void onMessage(String message) {
        if (mode == 0) {
            Log.i(name, message);
        } else {
            System.err.println(message);
        }
    }
}
