/*
 * Gathers static helpers for a travel-tracking Android app, many of them one-line wrappers around
 * platform calls added in newer API levels. The travel pieces work together:
 * buildTravelNotification first makes sure both channels exist, then builds an ongoing
 * notification. Tapping it opens MainActivity through createContentIntent, and its action sends a
 * stop Intent back to TravelLocationService. Display language is chosen by reading
 * flutter.app_language from the FlutterSharedPreferences file on every call. isInstantApp keeps
 * its answer in two static fields shared across calls and guarded by the class lock.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ebalumba.ebalumba_front.MainActivity;
import com.ebalumba.ebalumba_front.TravelLocationService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class NotificationUtils {

    /**
     * Returns true only when the default display reports HDR and lists Dolby Vision among its
     * supported types; a missing display manager, display or capabilities object each yields
     * false. For example, a display that advertises only HDR10 passes the isHdr check but falls
     * through the loop to false.
     */
    public static boolean supportsHdr(Context context) {
        DisplayManager displayManager = (DisplayManager)
                context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager != null
                ? displayManager.getDisplay(Display.DEFAULT_DISPLAY)
                : null;
        if (display == null || !display.isHdr()) {
            return false;
        }
        Display.HdrCapabilities capabilities = display.getHdrCapabilities();
        if (capabilities == null) {
            return false;
        }
        for (int type : capabilities.getSupportedHdrTypes()) {
            if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                return true;
            }
        }
        return false;
    }

    /**
     * The channel-id constructor exists only from API 26, so callers must gate this call on the
     * version, as buildTravelNotification does.
     */
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static Icon adaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void createNotificationChannels(Context context) {
        // Notification channels do not exist before API 26, so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty app language selects the English texts.
        manager.createNotificationChannel(new NotificationChannel(
                "travel_location",
                TextUtils.isEmpty(context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                        .getString("flutter.app_language", null))
                        ? "Travel mode"
                        : "Режим подорожі",
                NotificationManager.IMPORTANCE_LOW));
        // High importance lets notifications on this channel make sound and appear as heads-up,
        // unlike the low-importance channel above. Re-creating an id that already exists does not
        // add a duplicate channel.
        manager.createNotificationChannel(new NotificationChannel(
                "travel_location_alerts",
                TextUtils.isEmpty(context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                        .getString("flutter.app_language", null))
                        ? "Travel mode stopped"
                        : "Зупинка режиму подорожі",
                NotificationManager.IMPORTANCE_HIGH));
    }

    public static float bearingAccuracy(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static PackageInfo currentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static float speedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static float verticalAccuracy(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static WebViewClient webViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    /**
     * Cache for isInstantApp: a hit requires both fields to be set and cachedContext to be the
     * very same object as the caller's application context.
     */
    public static Boolean cachedInstantApp;
    public static Context cachedContext;

    // The result is cached for the application context it was computed for.
    synchronized public static boolean isInstantApp(Context context) {
        // Normalizing to the application context lets calls from different components of one app
        // share the cached answer, since the check below compares object identity.
        context = context.getApplicationContext();
        if (cachedContext != null && cachedInstantApp != null && cachedContext == context) {
            return cachedInstantApp;
        }
        // Clearing first means an unchecked exception below leaves a null answer, which fails the
        // cache check next time instead of pairing a stale value with the context.
        cachedInstantApp = null;
        // On newer platforms the package manager answers directly. Otherwise the result depends on
        // whether the instant-apps runtime class loads: ClassNotFoundException means a regular
        // install.
        if (VersionChecks.isAtLeastO()) {
            cachedInstantApp = context.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = true;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = false;
            }
        }
        // Recorded only after a result is set, so the next caller sees a matching context and
        // answer.
        cachedContext = context;
        return cachedInstantApp;
    }

    /**
     * Replaces any existing target. An IOException yields false, while unchecked exceptions from
     * the move, such as SecurityException, still propagate.
     */
    public static boolean moveFile(File oldFile, File newFile) {
        try {
            Files.move(oldFile.toPath(), newFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static Notification buildTravelNotification(TravelLocationService service, String text) {
        // Channels are created first because, on API 26 and above, a notification posted to a
        // channel id that does not exist is not shown.
        createNotificationChannels(service);

        // Request code 0 targets the service itself with the STOP action. FLAG_IMMUTABLE is
        // mandatory for PendingIntents from API 31, and FLAG_UPDATE_CURRENT refreshes any matching
        // existing intent.
        PendingIntent stopIntent = PendingIntent.getService(
                service,
                0,
                new Intent(service, TravelLocationService.class)
                        .setAction("com.ebalumba.travel_location.STOP"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Below API 26 the channel-less constructor is used, because the constructor behind
        // createBuilder does not exist there.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? createBuilder(service, "travel_location")
                : new Notification.Builder(service);

        // The notification is marked ongoing and alerts only once, so reposting it with new text
        // updates quietly after the first alert. BigTextStyle lets long status text expand beyond
        // one line.
        return builder
                .setContentTitle(TextUtils.isEmpty(service.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                        .getString("flutter.app_language", null))
                        ? "Roamwise · Travel mode active"
                        : "Roamwise · Режим подорожі активний")
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentIntent(createContentIntent(service, false))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .addAction(
                        0,
                        TextUtils.isEmpty(service.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                                .getString("flutter.app_language", null)) ? "Stop" : "",
                        stopIntent)
                .build();
    }

    /**
     * PendingIntents that differ only in extras count as the same, so the request code keeps the
     * two variants apart: resumeTravel true uses 2 and false uses 1. With a shared code,
     * FLAG_UPDATE_CURRENT would overwrite the other variant's resume_travel extra. SINGLE_TOP
     * hands the intent to an existing top MainActivity instead of stacking another.
     */
    public static PendingIntent createContentIntent(Context context, boolean resumeTravel) {
        Intent activityIntent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("resume_travel", resumeTravel);
        return PendingIntent.getActivity(
                context,
                resumeTravel ? 2 : 1,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Passes flag 0 and null for both permission and scheduler. No broadcaster permission is
     * required, and onReceive runs on the main thread. This five-argument overload needs API 26.
     */
    public static Intent registerReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        return ctx.registerReceiver(receiver, filter, null, null, 0);
    }

    /**
     * Same call, but RECEIVER_EXPORTED, a constant from API 33, marks the receiver as reachable by
     * other apps.
     */
    public static Intent registerReceiverExported(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        return ctx.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED);
    }

    public static void allowDataType(RemoteInput.Builder b, String mime) {
        b.setAllowDataType(mime, true);
    }

    public static void setBadgeNone(Notification.Builder b) {
        b.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void setColorized(Notification.Builder b, boolean colorized) {
        b.setColorized(colorized);
    }

    public static void setGroupAlert(Notification.Builder b, int behavior) {
        b.setGroupAlertBehavior(behavior);
    }

    public static void clearSettingsText(Notification.Builder b) {
        b.setSettingsText(null);
    }

    public static void setShortcut(Notification.Builder b, String id) {
        b.setShortcutId(id);
    }

    public static void setTimeout(Notification.Builder b, long ms) {
        b.setTimeoutAfter(ms);
    }

    /**
     * From API 26 the view shows tooltips itself. Earlier versions go through TooltipHelper, whose
     * static pendingHandler and activeHandler track the tooltip that is scheduled or showing.
     */
    public static void setTooltip(ImageView v, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.setTooltipText(text);
            return;
        }
        // A pending tooltip anchored on this same view is cancelled before the tooltip is either
        // cleared or replaced.
        if (TooltipHelper.pendingHandler != null && TooltipHelper.pendingHandler.anchor == v) {
            TooltipHelper.setPendingHandler(null);
        }
        // Empty or null text removes the tooltip: it is hidden if currently shown for this view,
        // and the long-click and hover triggers are detached.
        if (TextUtils.isEmpty(text)) {
            TooltipHelper active = TooltipHelper.activeHandler;
            if (active != null && active.anchor == v) {
                active.hide();
            }
            v.setOnLongClickListener(null);
            v.setLongClickable(false);
            v.setOnHoverListener(null);
        } else {
            // The new instance is not kept here, so any link to the view must come from its
            // constructor.
            new TooltipHelper(v, text);
        }
    }

    /**
     * startForegroundService exists from API 26, and the started service must then call
     * startForeground within a few seconds.
     */
    public static void startForeground(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
