/*
 * Drives MainActivity's method channel the way the Dart side would: eq encodes a method name with
 * one argument, sends it on MainActivity.CHANNEL and compares the string form of the decoded
 * reply. Each test first sets platform state through Robolectric shadows, shared preferences or
 * system services. It then checks the reply and, where a call has side effects, the resulting
 * platform state. The activity is built fresh before every test, but the multicast lock is a
 * static field, so its test resets it itself.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PlatformBridgeUtils.*;

import android.app.*;
import android.media.AudioManager;
import android.net.*;
import android.os.*;
import com.ebalumba.ebalumba_front.MainActivity;
import java.net.InetAddress;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeTest {
    MainActivity a;
    NotificationManager nm;

    @Before
    public void up() {
        // A fresh MainActivity is taken through setup for each test; its messenger and codec carry
        // every channel call.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        nm = a.getSystemService(NotificationManager.class);
    }

    // plays Dart; NI: not implemented
    void eq(Object want, String m, Object... arg) {
        Object[] r = {null};
        // Only the first extra argument is sent, and a null reply buffer becomes the string NI.
        // The reply callback runs before send returns, so r[0] is set before the assert reads it.
        a.messenger.send(MainActivity.CHANNEL, a.codec.encodeMessage(Arrays.asList(m, arg.length > 0 ? arg[0] : null)), b -> r[0] = b == null ? "NI" : a.codec.decodeMessage(b));
        // Comparing String.valueOf forms lets maps and lists be checked against their printed text
        // and lets null match a null answer.
        assertEquals(String.valueOf(want), String.valueOf(r[0]));
    }

    void ch(String id, int importance) {
        // The channel's display name is its id upper-cased, so alert_a shows as ALERT_A.
        nm.createNotificationChannel(new NotificationChannel(id, id.toUpperCase(), importance));
    }

    /**
     * Builds a map from alternating keys and values; an odd trailing key would throw.
     */
    static HashMap map(Object... kv) {
        HashMap m = new HashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void multicastLock() {
        // Clearing the static lock makes the test start without a lock whatever ran before it.
        multicastLock = null;
        eq(null, "releaseMulticastLock");
        eq(true, "acquireMulticastLock");
        // A second acquire still answers true, and one release afterwards is enough to leave the
        // lock unheld.
        eq(true, "acquireMulticastLock");
        assertTrue(multicastLock.isHeld());
        eq(null, "releaseMulticastLock");
        assertFalse(multicastLock.isHeld());
    }

    @Test
    public void alarmVolume() {
        AudioManager am = a.getSystemService(AudioManager.class);
        // Stream 4 is the alarm stream and 3 the music stream; their starting volumes are 2 and 1.
        am.setStreamVolume(4, 2, 0);
        am.setStreamVolume(3, 1, 0);
        eq(true, "acquireAlarmVolume", "music");
        eq(true, "acquireAlarmVolume", 7);
        eq(true, "acquireAlarmVolume");
        assertEquals("7 15", am.getStreamVolume(4) + " " + am.getStreamVolume(3));
        eq(null, "releaseAlarmVolume");
        // Release restores the volumes seen before the first acquire, not those between the
        // acquires.
        assertEquals("2 1", am.getStreamVolume(4) + " " + am.getStreamVolume(3));
    }

    @Test
    public void dnd() {
        int i = 0;
        for (String mode : "silent vibrate normal".split(" ")) {
            // Ringer modes 0, 1 and 2 are expected to be reported as silent, vibrate and normal.
            a.getSystemService(AudioManager.class).setRingerMode(i++);
            eq("{supported=true, active=false, accessGranted=false, ringerMode=" + mode + "}", "dndState");
        }
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        // Filter 2 is the priority-only mode, which counts as DND active once policy access is
        // granted.
        nm.setInterruptionFilter(2);
        eq("{supported=true, active=true, accessGranted=true, ringerMode=normal}", "dndState");
        eq(true, "openDndAccessSettings");
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void notifications() {
        String h = "{enabled=false, permissionGranted=false, canRequest=", t = ", blockedChannels=[ALERT_A], blockedChannelIds=[alert_a]}";
        shadowOf(nm).setNotificationsEnabled(false);
        ch("alert_a", 0);
        ch("alert_b", 4);
        ch("other", 0);
        // canRequest stays true until the notification_asked preference is set. Of the two
        // importance-0 channels, only alert_a is listed as blocked.
        eq(h + "true" + t, "notificationAccess");
        a.getSharedPreferences("ebalumba_permissions", 0).edit().putBoolean("notification_asked", true).apply();
        eq(h + "false" + t, "notificationAccess");
        ch("old", 3);
        // These specs are all skipped: the plain string, the spec whose id is not a string, and
        // the bypassDnd spec made without policy access. So only new and old are reported, and old
        // takes its new name.
        List specs = Arrays.asList(map("id", "new", "sound", "bell"), map("id", "dnd", "bypassDnd", true), "junk", map("id", 5), map("id", "old", "name", "Renamed"));
        eq("[new, old]", "ensureNotificationChannels", specs);
        NotificationChannel c = nm.getNotificationChannel("new");
        assertEquals("new /raw/bell Renamed", c.getName() + " " + c.getSound().getPath() + " " + nm.getNotificationChannel("old").getName());
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        // With policy access granted, the bypassDnd spec is now created.
        eq("[dnd]", "ensureNotificationChannels", Arrays.asList(specs.get(1)));
        assertTrue(nm.getNotificationChannel("dnd").canBypassDnd());
        eq(true, "openNotificationSettings");
        assertEquals(a.getPackageName(), shadowOf(a).getNextStartedActivity().getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    // a: address, d: DNS, r: route
    void net(ShadowConnectivityManager cm, int id, int transport, String iface, String... items) throws Exception {
        // Registers a network with one transport type and link properties built from the prefixed
        // items.
        Network n = ShadowNetwork.newInstance(id);
        cm.addNetwork(n, null);
        cm.setNetworkCapabilities(n, new NetworkCapabilities.Builder().addTransportType(transport).build());
        LinkProperties lp = new LinkProperties();
        lp.setInterfaceName(iface);
        for (String s : items) {
            char k = s.charAt(0);
            String v = s.substring(1);
            if (k == 'a') lp.addLinkAddress(new LinkAddress(v));
            else if (k == 'd') lp.addDnsServer(InetAddress.getByName(v));
            else lp.addRoute(new RouteInfo(new IpPrefix(v)));
        }
        cm.setLinkProperties(n, lp);
    }

    @Test
    public void networks() throws Exception {
        ShadowConnectivityManager cm = shadowOf(a.getSystemService(ConnectivityManager.class));
        cm.clearAllNetworks();
        eq(null, "localNetwork");
        // Transport 4 is VPN, 0 is cellular and 3 is ethernet.
        net(cm, 1, 4, "tun", "a10.8.0.2/24");
        net(cm, 2, 0, "rm", "a10.9.0.1/10");
        net(cm, 9, 3, "eth", "afd00::1/64", "a10.1.1.5/24", "r10.1.1.0/24", "r::/0", "d10.1.1.1", "d2001:db8::1");
        String eth = "{address=10.1.1.5, prefixLength=24, interfaceName=eth";
        // localNetwork picks the ethernet IPv4 address, passing over the VPN, the cellular network
        // and the IPv6 address.
        eq(eth + "}", "localNetwork");
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, 9, 0, true, true));
        // Once the ethernet network is active, cameraNetworks lists it and the VPN but leaves out
        // the cellular network. Of the ethernet routes and DNS servers, only the IPv4 ones are
        // kept.
        eq("[" + eth + ", vpn=false, routes=[10.1.1.0/24], dns=[10.1.1.1]}, {address=10.8.0.2, prefixLength=24, interfaceName=tun, vpn=true, routes=[], dns=[]}]", "cameraNetworks");
    }

    @Test
    public void deviceFacts() {
        shadowOf(a.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(a.getPackageName(), true);
        eq(true, "batteryOptimizationIgnored");
        ShadowUIModeManager ui = shadowOf(a.getSystemService(UiModeManager.class));
        eq(false, "isTelevision");
        // Mode type 4 is the television UI mode. After switching back to 1, adding the leanback
        // feature still reports television.
        ui.setCurrentModeType(4);
        eq(true, "isTelevision");
        ui.setCurrentModeType(1);
        shadowOf(a.getPackageManager()).setSystemFeature("android.software.leanback", true);
        eq(true, "isTelevision");
        eq(TimeZone.getDefault().getID(), "timeZoneId");
        a.getSharedPreferences("push_priority_stats", 0).edit().putInt("high", 3).putLong("downgraded_at", 9).apply();
        // A missing counter reads as 0, and stored values come back under the names given.
        eq("{high=3, downgraded=0, downgradedAt=9}", "pushPriorityStats");
    }

    @Test
    public void unknownNames() {
        eq("NI", "nope");
        // Answering NI shows that dispatch compares the full method name, not only its hash.
        eq("NI", "eOdState"); // same hash as dndState
    }

    @Test
    public void googleId() {
        String k = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_";
        Bundle b = new Bundle();
        b.putString(k + "ID_TOKEN", "t");
        // With only the token set, the bundle is rejected with a parsing error.
        assertThrows(GoogleIdTokenParsingException.class, () -> googleIdFromBundle(b));
        assertThrows(NullPointerException.class, () -> googleIdFromBundle(null));
        // Each field is set to the first two letters of its key name, for example DISPLAY_NAME
        // gives DI, so the assert can tell the fields apart.
        for (String f : "ID DISPLAY_NAME FAMILY_NAME GIVEN_NAME PHONE_NUMBER".split(" ")) b.putString(k + f, f.substring(0, 2));
        b.putParcelable(k + "PROFILE_PICTURE_URI", Uri.parse("u:p"));
        GoogleIdTokenCredential c = googleIdFromBundle(b);
        assertEquals("[ID, t, DI, FA, GI, u:p, PH]", Arrays.asList(c.id, c.idToken, c.displayName, c.familyName, c.givenName, c.profilePictureUri, c.phoneNumber).toString());
    }

    @Test
    public void requestedPermissions() {
        String p = "android.permission.";
        assertTrue(hasRequestedPermission(a, p + "CHANGE_WIFI_MULTICAST_STATE"));
        assertFalse(hasRequestedPermission(a, p + "CAMERA"));
    }
}
