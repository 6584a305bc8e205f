/*
 * Exercises the static notification and device helpers under Robolectric: instant-app detection,
 * file moves, tooltips, notification and remote-input builder setters, receiver registration,
 * foreground service start, HDR support, location accuracy and WebView lookups. Each test sets
 * platform state through a shadow or a real object, then calls a helper. It reads the result back
 * from the built object or from the shadow.
 */
package unnamed;

import static android.view.Display.HdrCapabilities.*;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.NotificationUtils.*;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.webkit.*;
import android.widget.*;
import com.ebalumba.ebalumba_front.TravelLocationService;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {
    /**
     * One Robolectric application is used by every test in the class; instantApp changes its
     * application info in place.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void instantApp() {
        app.getApplicationInfo().privateFlags |= 128; // PRIVATE_FLAG_INSTANT
        assertTrue(isInstantApp(app));
        app.getApplicationInfo().privateFlags = 0;
        assertTrue(isInstantApp(app));
    }

    @Test
    public void moveFileReplaces() throws Exception {
        File a = File.createTempFile("aaa", ""), b = File.createTempFile("bbb", "");
        Files.write(a.toPath(), new byte[] {7});
        // b already exists, so the move has to replace it. The second call, made after a has
        // already been moved away, is expected to fail.
        assertTrue(moveFile(a, b));
        assertEquals(1, b.length());
        assertFalse(moveFile(a, b));
    }

    @Test
    public void tooltip() {
        Activity a = Robolectric.setupActivity(Activity.class);
        ImageView v = new ImageView(a);
        a.setContentView(v);
        setTooltip(v, "Tip");
        assertEquals("Tip", v.getTooltipText());
        // The helper attaches to v itself, so a long click on v shows a popup with the helper's
        // text, not the earlier tooltip.
        TooltipHelper h = new TooltipHelper(v, "Hi");
        v.performLongClick();
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        assertEquals("Hi", "" + ((TextView) p.getContentView()).getText());
        h.hide();
        assertFalse(p.isShowing());
        v.dispatchGenericMotionEvent(obtain(0, 0, ACTION_HOVER_ENTER, 0, 0, 0));
        // Hover handling is not immediate; idling the main looper for a second lets the delayed
        // work run before activeHandler is checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertSame(h, TooltipHelper.activeHandler);
        v.dispatchGenericMotionEvent(obtain(0, 0, ACTION_HOVER_EXIT, 0, 0, 0));
        // Hover exit clears the static active handler, so no helper stays marked active.
        assertNull(TooltipHelper.activeHandler);
    }

    @Test
    public void builderHelpers() {
        Notification.Builder b = createBuilder(app, "c");
        setShortcut(b, "s");
        setTimeout(b, 9);
        setBadgeNone(b);
        setColorized(b, true);
        setGroupAlert(b, Notification.GROUP_ALERT_SUMMARY);
        // setSettingsText returns the builder, so the clear runs on that same builder and the
        // built notification has no settings text.
        clearSettingsText(b.setSettingsText("x"));
        Notification n = b.build();
        // Channel, shortcut and timeout are joined into one string: "c" + "s" + 9 gives "cs9".
        assertEquals("cs9", n.getChannelId() + n.getShortcutId() + n.getTimeoutAfter());
        assertEquals(Notification.BADGE_ICON_NONE, n.getBadgeIconType());
        assertTrue(n.extras.getBoolean(Notification.EXTRA_COLORIZED));
        assertEquals(Notification.GROUP_ALERT_SUMMARY, n.getGroupAlertBehavior());
        assertNull(n.getSettingsText());
        RemoteInput.Builder r = new RemoteInput.Builder("k");
        allowDataType(r, "image/png");
        assertTrue(r.build().getAllowedDataTypes().contains("image/png"));
        assertEquals(Icon.TYPE_ADAPTIVE_BITMAP, adaptiveIcon(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).getType());
        registerReceiver(app, new android.appwidget.AppWidgetProvider(), new IntentFilter("a"));
        registerReceiverExported(app, new android.appwidget.AppWidgetProvider(),
                new IntentFilter("b"));
        // Index 1 is the second registration, the one made through registerReceiverExported.
        assertEquals(Context.RECEIVER_EXPORTED, shadowOf(app).getRegisteredReceivers().get(1).flags);
        startForeground(app, new Intent(app, TravelLocationService.class));
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void deviceReadings() {
        ShadowDisplay d = shadowOf(ShadowDisplay.getDefaultDisplay());
        d.setDisplayHdrCapabilities(0, 1, 1, 1, HDR_TYPE_HDR10);
        // HDR10 alone is reported as unsupported, while Dolby Vision is reported as supported.
        assertFalse(supportsHdr(app));
        d.setDisplayHdrCapabilities(0, 1, 1, 1, HDR_TYPE_DOLBY_VISION);
        assertTrue(supportsHdr(app));
        Location l = new Location("");
        l.setSpeedAccuracyMetersPerSecond(2);
        assertTrue(hasSpeedAccuracy(l));
        // Each accuracy getter returns the value set; bearing 3 and vertical 4 sum to the 7
        // checked below.
        assertEquals(2, speedAccuracy(l), 0);
        l.setBearingAccuracyDegrees(3);
        l.setVerticalAccuracyMeters(4);
        assertTrue(hasBearingAccuracy(l) && hasVerticalAccuracy(l));
        assertEquals(7, bearingAccuracy(l) + verticalAccuracy(l), 0);
        android.content.pm.PackageInfo pi = new android.content.pm.PackageInfo();
        ShadowWebView.setCurrentWebViewPackage(pi);
        assertSame(pi, currentWebViewPackage());
        WebView v = new WebView(app);
        WebViewClient c = new WebViewClient();
        v.setWebViewClient(c);
        assertSame(c, webViewClient(v));
    }
}
