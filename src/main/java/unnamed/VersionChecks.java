/*
 * Reports whether the device's API level is at least 26.
 */
package unnamed;

import android.os.Build;

public final class VersionChecks {

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
