/*
 * Answers named calls with Android system state: ringer and Do Not Disturb state, notification
 * permission and channel state, local IPv4 network details, battery optimization, television
 * detection and the time zone. It also opens settings screens and creates notification channels.
 * handleMethodCall picks a case by name, reads call.arguments only for acquireAlarmVolume and
 * ensureNotificationChannels, and answers through the MethodResult. The static multicastLock is
 * the only state shared between calls. acquireMulticastLock creates and stores it, and
 * releaseMulticastLock frees it later. The other static helpers build a credential from a Bundle,
 * read this app's package info and check whether the manifest requests a permission.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Static helpers that answer named platform calls. Each handled name answers once through
 * result.success and returns. A name with no matching case reaches result.notImplemented at the
 * end.
 */
public abstract class PlatformBridgeUtils {
    /**
     * Null until the first acquireMulticastLock that finds a WifiManager, then reused by every
     * later acquire and release. Reference counting is turned off when it is created, so a single
     * release undoes any number of acquires.
     */
    public static WifiManager.MulticastLock multicastLock;

    /**
     * The ID and the ID token are required. A missing one makes requireNonNull throw, and that is
     * wrapped in GoogleIdTokenParsingException. The name, phone and picture fields may be null.
     */
    public static GoogleIdTokenCredential googleIdFromBundle(Bundle bundle) {
        try {
            // A null bundle throws here, outside the inner try, so it reaches the caller as a
            // plain NullPointerException rather than a GoogleIdTokenParsingException.
            bundle.getClass();

            try {
                // On API 33 and later the picture is read with the typed getParcelable overload.
                // Older releases use the untyped overload with a cast, so a stored value that is
                // not a Uri throws ClassCastException, which the catch below wraps in
                // GoogleIdTokenParsingException like a missing ID.
                return new GoogleIdTokenCredential(Objects.requireNonNull(bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")), Objects.requireNonNull(bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")), bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"), bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"), bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"), Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class) : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI"), bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER"));
            } catch (Exception e) {
                throw new GoogleIdTokenParsingException(e);
            }
        } catch (Throwable thrown) {
            // Both the GoogleIdTokenParsingException and the NullPointerException leave unchanged, so
            // nothing is wrapped a second time.
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up this app's own package by its package name, passing the PackageInfoFlags overload
     * with no flags set. A NameNotFoundException is not caught here and goes to the caller.
     */
    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Delegates to the typed getParcelable overload, passing the caller's class as the expected
     * type.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }

    /**
     * Reads a list whose elements are Bundles, stored under key. The parameter order is key first
     * and then bundle, the reverse of getParcelableCompat.
     */
    public static ArrayList getParcelableArrayListCompat(String key, Bundle bundle) {
        return bundle.getParcelableArrayList(key, Bundle.class);
    }

    /**
     * Each handled name calls result.success exactly once and returns at once, so control never
     * reaches the notImplemented call at the end. The context supplies system services. The
     * permission-rationale check in notificationAccess runs only when this context is an Activity.
     */
    public static void handleMethodCall(Context context, MethodCall call, MethodResult result) {
        String method = call.method;
        // Untyped arguments. acquireAlarmVolume uses them only when they are a String, and
        // ensureNotificationChannels only when they are a List. Any other type is treated as null.
        Object args = call.arguments;
        // Dispatch is on String.hashCode, with equals as the guard. Each case constant must equal
        // the hash of its literal, so renaming a method means changing both. A hash match with a
        // different name breaks out to result.notImplemented.
        switch (method.hashCode()) {
            case -1833757572:
                if (method.equals("releaseMulticastLock")) {
                    WifiManager.MulticastLock lock = multicastLock;
                    // Thanks to the null and isHeld guard, a release before any acquire, or a
                    // second release, does nothing and still answers null.
                    if (lock != null && lock.isHeld()) {
                        lock.release();
                    }

                    result.success(null);
                    return;
                }
                break;
            case -1621028331:
                if (method.equals("acquireAlarmVolume")) {
                    Context appContext = context.getApplicationContext();
                    // AlarmVolume receives the application context. A non-String argument is
                    // passed as null. The answer is whatever AlarmVolume.acquire returns.
                    result.success(AlarmVolume.acquire(appContext, args instanceof String ? (String)args : null));
                    return;
                }
                break;
            case -628374473:
                if (method.equals("openDndAccessSettings")) {
                    boolean ok;
                    try {
                        // Answers true when the Do Not Disturb access screen was started, and
                        // false when no activity resolves the intent.
                        context.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                        ok = true;
                    } catch (ActivityNotFoundException e) {
                        ok = false;
                    }

                    result.success(ok);
                    return;
                }
                break;
            case -490529695:
                if (method.equals("pushPriorityStats")) {
                    Context appContext = context.getApplicationContext();
                    SharedPreferences p = appContext.getSharedPreferences("push_priority_stats", Context.MODE_PRIVATE);
                    // Counters are read from the private push_priority_stats preferences, and
                    // missing keys read as zero. Before anything is stored the answer is {high: 0,
                    // downgraded: 0, downgradedAt: 0}. downgradedAt is read from the key
                    // downgraded_at, not from a key of the same name.
                    result.success(Maps.mapOf(new KeyValuePair[]{new KeyValuePair("high", p.getInt("high", 0)), new KeyValuePair("downgraded", p.getInt("downgraded", 0)), new KeyValuePair("downgradedAt", p.getLong("downgraded_at", 0L))}));
                    return;
                }
                break;
            case -28348521:
                if (method.equals("dndState")) {
                    Map state = null;
                    // The ringer mode is resolved first and goes into both map shapes. It stays
                    // null when there is no AudioManager or the mode is none of the silent,
                    // vibrate or normal constants.
                    AudioManager am = context.getSystemService(AudioManager.class);
                    String mode = null;
                    if (am != null) {
                        int ringerMode = am.getRingerMode();
                        if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                            mode = "silent";
                        } else {
                            if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                                mode = "vibrate";
                            } else {
                                if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                                    mode = "normal";
                                }
                            }
                        }
                    }

                    NotificationManager nm = context.getSystemService(NotificationManager.class);
                    if (nm == null) {
                        // Without a NotificationManager, all three flags are false, but the ringer
                        // mode is still reported.
                        state = Maps.mapOf(new KeyValuePair[]{new KeyValuePair("supported", false), new KeyValuePair("active", false), new KeyValuePair("accessGranted", false), new KeyValuePair("ringerMode", mode)});
                    } else {
                        int filter = nm.getCurrentInterruptionFilter();
                        // Any filter stricter than ALL counts as active, so PRIORITY, ALARMS and
                        // NONE do and UNKNOWN does not. For example, a filter of ALARMS gives
                        // active true, while ALL or UNKNOWN gives false.
                        boolean active = filter != NotificationManager.INTERRUPTION_FILTER_ALL && filter != NotificationManager.INTERRUPTION_FILTER_UNKNOWN;
                        state = Maps.mapOf(new KeyValuePair[]{new KeyValuePair("supported", true), new KeyValuePair("active", active), new KeyValuePair("accessGranted", nm.isNotificationPolicyAccessGranted()), new KeyValuePair("ringerMode", mode)});
                    }

                    result.success(state);
                    return;
                }
                break;
            case 101654090:
                // Describes every Wi-Fi, Ethernet or VPN network that has an IPv4 address. Each
                // entry holds its first IPv4 address and prefix, the interface name, a VPN flag,
                // and its IPv4 routes and IPv4 DNS servers as strings.
                if (method.equals("cameraNetworks")) {
                    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
                    // Stays empty when there is no ConnectivityManager.
                    List networks = Collections.emptyList();
                    if (connectivity != null) {
                        Network active = connectivity.getActiveNetwork();
                        // Placing the active network at the head of combined is what makes it come
                        // first once the LinkedHashSet keeps the first occurrence of each network.
                        // When there is no active network, combined is just getAllNetworks.
                        List candidates = active != null ? Collections.singletonList(active) : Collections.emptyList();
                        Network[] all = connectivity.getAllNetworks();
                        ArrayList combined = new ArrayList(candidates.size() + all.length);
                        combined.addAll(candidates);
                        combined.addAll(Arrays.asList(all));
                        List found = new ArrayList();
                        // networks now refers to the same list as found, so entries added in the
                        // loop below become the answer.
                        networks = found;
                        // active network first, duplicates dropped
                        for (Network network : new LinkedHashSet<Network>(combined)) {
                            Map entry = null;
                            NetworkCapabilities caps = connectivity.getNetworkCapabilities(network);
                            if (caps != null) {
                                boolean vpn = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                                boolean local = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                                // A network counts when it has a VPN transport or a Wi-Fi or
                                // Ethernet transport. A network with both Wi-Fi and VPN is listed
                                // once, with vpn true.
                                if (vpn || local) {
                                    LinkProperties lp = connectivity.getLinkProperties(network);
                                    if (lp != null) {
                                        Iterable addresses = lp.getLinkAddresses();
                                        Iterator iterator = addresses.iterator();

                                        Object candidate;
                                        // Scans the link addresses in order and stops at the first
                                        // IPv4 one. candidate ends null when there is none, and
                                        // that network then adds no entry.
                                        while(true) {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }

                                            candidate = iterator.next();
                                            if (((LinkAddress)candidate).getAddress() instanceof Inet4Address) {
                                                break;
                                            }
                                        }

                                        LinkAddress v4 = (LinkAddress)candidate;
                                        if (v4 != null) {
                                            ArrayList v4Routes = new ArrayList();
                                            for (RouteInfo route : lp.getRoutes()) {
                                                // From API 29 only unicast routes are kept, which
                                                // drops types such as unreachable and throw routes.
                                                // Below API 29 getType is not available, so every
                                                // route with an IPv4 destination is kept.
                                                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || route.getType() == RouteInfo.RTN_UNICAST) && route.getDestination().getAddress() instanceof Inet4Address) {
                                                    v4Routes.add(route);
                                                }
                                            }

                                            ArrayList routes = new ArrayList(v4Routes.size());
                                            for (Object item : v4Routes) {
                                                RouteInfo route = (RouteInfo)item;
                                                routes.add(route.getDestination().getAddress().getHostAddress() + "/" + route.getDestination().getPrefixLength());
                                            }

                                            ArrayList v4Servers = new ArrayList();
                                            // IPv6 DNS servers are dropped. The IPv4 ones keep
                                            // their getDnsServers order and are turned into dotted
                                            // strings below.
                                            for (Object server : lp.getDnsServers()) {
                                                if (server instanceof Inet4Address) {
                                                    v4Servers.add(server);
                                                }
                                            }

                                            ArrayList dns = new ArrayList(v4Servers.size());
                                            for (Object server : v4Servers) {
                                                dns.add(((Inet4Address)server).getHostAddress());
                                            }

                                            entry = Maps.mapOf(new KeyValuePair[]{new KeyValuePair("address", v4.getAddress().getHostAddress()), new KeyValuePair("prefixLength", v4.getPrefixLength()), new KeyValuePair("interfaceName", lp.getInterfaceName()), new KeyValuePair("vpn", vpn), new KeyValuePair("routes", routes), new KeyValuePair("dns", dns)});
                                        }
                                    }
                                }
                            }

                            if (entry != null) {
                                found.add(entry);
                            }
                        }
                    }

                    // The answer is an empty list, never null, when nothing qualifies or there is
                    // no ConnectivityManager.
                    result.success(networks);
                    return;
                }
                break;
            case 411628611:
                // Answers the first network, active one first, that is Wi-Fi or Ethernet without
                // VPN and has an IPv4 address. It gives address, prefixLength and interfaceName,
                // or null when no network matches.
                if (method.equals("localNetwork")) {
                    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
                    Map found = null;
                    if (connectivity != null) {
                        Network active = connectivity.getActiveNetwork();
                        List candidates = active != null ? Collections.singletonList(active) : Collections.emptyList();
                        Network[] all = connectivity.getAllNetworks();
                        ArrayList combined = new ArrayList(candidates.size() + all.length);
                        combined.addAll(candidates);
                        combined.addAll(Arrays.asList(all));

                        for (Network el : new LinkedHashSet<Network>(combined)) {
                            NetworkCapabilities caps = connectivity.getNetworkCapabilities(el);
                            // no VPN; Wi-Fi or Ethernet only
                            if (caps != null && !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                LinkProperties lp = connectivity.getLinkProperties(el);
                                if (lp != null) {
                                    Iterable addresses = lp.getLinkAddresses();
                                    Iterator iterator = addresses.iterator();

                                    Object candidate;
                                    while(true) {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }

                                        candidate = iterator.next();
                                        if (((LinkAddress)candidate).getAddress() instanceof Inet4Address) {
                                            break;
                                        }
                                    }

                                    LinkAddress v4 = (LinkAddress)candidate;
                                    if (v4 != null) {
                                        found = Maps.mapOf(new KeyValuePair[]{new KeyValuePair("address", v4.getAddress().getHostAddress()), new KeyValuePair("prefixLength", v4.getPrefixLength()), new KeyValuePair("interfaceName", lp.getInterfaceName())});
                                        // Stops at the first match, so later networks are never
                                        // inspected. A network that qualifies by transport but
                                        // lacks an IPv4 address lets the search go on.
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    result.success(found);
                    return;
                }
                break;
            case 457367448:
                if (method.equals("openNotificationSettings")) {
                    // ok records whether any screen was started. The answer is true when either
                    // attempt launched, and false only when both failed or only the fallback was
                    // tried and failed.
                    boolean ok = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            // Available from API 26. The package extra chooses this app's page
                            // among the notification settings.
                            context.startActivity((new Intent("android.settings.APP_NOTIFICATION_SETTINGS")).putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                            ok = true;
                        } catch (ActivityNotFoundException e) {
                            // falls back to the app details screen
                        }
                    }

                    if (!ok) {
                        try {
                            // Fallback for releases below API 26 or when the notification screen
                            // is missing. It opens the app details screen for a package: URI built
                            // from this app's own package name.
                            Uri uri = Uri.parse("package:" + context.getPackageName());
                            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                            ok = true;
                        } catch (ActivityNotFoundException e) {
                            // no settings screen available
                        }
                    }

                    result.success(ok);
                    return;
                }
                break;
            case 678007364:
                if (method.equals("releaseAlarmVolume")) {
                    Context appContext = context.getApplicationContext();
                    // Uses the application context, as acquireAlarmVolume does, and always answers
                    // null.
                    AlarmVolume.release(appContext);
                    result.success(null);
                    return;
                }
                break;
            case 701096973:
                if (method.equals("acquireMulticastLock")) {
                    boolean ok = false;
                    // The WifiManager comes from the application context. When there is none, no
                    // lock is created and the answer is false.
                    WifiManager wm = context.getApplicationContext().getSystemService(WifiManager.class);
                    if (wm != null) {
                        WifiManager.MulticastLock lock = multicastLock;
                        // Created once and kept in the static field, so repeated calls acquire the
                        // same lock. With reference counting off, acquiring an already held lock
                        // keeps it held, and a single releaseMulticastLock frees it.
                        if (lock == null) {
                            lock = wm.createMulticastLock("acmeapp-camera-scan");
                            lock.setReferenceCounted(false);
                            multicastLock = lock;
                        }

                        try {
                            lock.acquire();
                            ok = true;
                        } catch (SecurityException e) {
                            // A SecurityException is absorbed. The lock object stays stored, so a
                            // later call just tries acquire again.
                            ok = false;
                        }
                    }

                    result.success(ok);
                    return;
                }
                break;
            case 725482328:
                if (method.equals("batteryOptimizationIgnored")) {
                    PowerManager pm = context.getSystemService(PowerManager.class);
                    // When there is no PowerManager the answer is null rather than false, so an
                    // unknown state differs from not being exempt.
                    result.success(pm == null ? null : pm.isIgnoringBatteryOptimizations(context.getPackageName()));
                    return;
                }
                break;
            case 853521628:
                if (method.equals("isTelevision")) {
                    UiModeManager um = context.getSystemService(UiModeManager.class);
                    boolean television;
                    // True when the current UI mode type is television or the device declares the
                    // leanback feature. With no UiModeManager, the feature check alone decides.
                    if ((um == null || um.getCurrentModeType() != android.content.res.Configuration.UI_MODE_TYPE_TELEVISION) && !context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                        television = false;
                    } else {
                        television = true;
                    }

                    result.success(television);
                    return;
                }
                break;
            case 988947220:
                if (method.equals("timeZoneId")) {
                    TimeZone zone = TimeZone.getDefault();
                    // Answers the ID string of the JVM's default time zone exactly as getID
                    // returns it.
                    result.success(zone.getID());
                    return;
                }
                break;
            case 1762343737:
                if (method.equals("ensureNotificationChannels")) {
                    // Each spec is a map with id, name, description, sound, vibration and
                    // bypassDnd. The answer lists the ids that exist or were created. Specs that
                    // are not maps, have no String id, or are skipped for DND stay out. Below API
                    // 26, or without a NotificationManager, the answer is empty.
                    List list = args instanceof List ? (List)args : null;
                    List channels = Collections.emptyList();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager nm = context.getSystemService(NotificationManager.class);
                        if (nm != null) {
                            // Read once before the loop, so every spec in one call sees the same
                            // grant state.
                            boolean dndGranted = nm.isNotificationPolicyAccessGranted();
                            List ids = new ArrayList();
                            List specs = list != null ? list : Collections.emptyList();

                            for (Object spec : specs) {
                                if (!(spec instanceof Map)) {
                                    continue;
                                }

                                Map m = (Map)spec;
                                Object rawId = m.get("id");
                                String id = rawId instanceof String ? (String)rawId : null;
                                if (id == null) {
                                    continue;
                                }

                                // Only a Boolean true enables bypass. A missing key, false or the
                                // string "true" all count as false. The same rule applies to
                                // vibration below.
                                boolean bypass = Objects.equals(m.get("bypassDnd"), true);
                                NotificationChannel existing = nm.getNotificationChannel(id);
                                // An existing channel only has its name and description updated,
                                // and is resubmitted only when a supplied one differs. Sound,
                                // vibration, bypass and importance from the spec are not applied
                                // to it.
                                if (existing != null) {
                                    Object rawName = m.get("name");
                                    String newName = rawName instanceof String ? (String)rawName : null;
                                    Object rawDesc = m.get("description");
                                    String newDesc = rawDesc instanceof String ? (String)rawDesc : null;
                                    if (newName != null && !Objects.equals(existing.getName(), newName) || newDesc != null && !Objects.equals(existing.getDescription(), newDesc)) {
                                        if (newName != null) {
                                            existing.setName(newName);
                                        }

                                        if (newDesc != null) {
                                            existing.setDescription(newDesc);
                                        }

                                        nm.createNotificationChannel(existing);
                                    }

                                    // Listed even when bypassDnd is set without policy access,
                                    // because the access check below only applies to channels not
                                    // yet created.
                                    ids.add(id);
                                    continue;
                                }

                                // bypassing DND needs notification policy access
                                if (bypass && !dndGranted) {
                                    continue;
                                }

                                Object rawName = m.get("name");
                                String newName = rawName instanceof String ? (String)rawName : null;
                                // A missing or non-String name falls back to the id, so a spec
                                // {id: "a"} creates channel a named "a".
                                if (newName == null) {
                                    newName = id;
                                }

                                // Every new channel is created at IMPORTANCE_HIGH, whatever the
                                // spec holds.
                                NotificationChannel channel = new NotificationChannel(id, newName, NotificationManager.IMPORTANCE_HIGH);
                                String desc = m.get("description") instanceof String ? (String)m.get("description") : null;
                                channel.setDescription(desc);
                                String sound = m.get("sound") instanceof String ? (String)m.get("sound") : null;
                                // A spec without a String sound produces a silent channel rather
                                // than one with the default sound.
                                if (sound == null) {
                                    channel.setSound(null, null);
                                } else {
                                    Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + sound);
                                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                                    channel.setSound(soundUri, attributes);
                                }

                                channel.enableVibration(Objects.equals(m.get("vibration"), true));
                                // Public, so the full content is shown on the lock screen.
                                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                                if (bypass) {
                                    channel.setBypassDnd(true);
                                }

                                nm.createNotificationChannel(channel);
                                ids.add(id);
                            }

                            // ids follows the order of the specs. A repeated id is listed again,
                            // because its second occurrence finds the channel that the first one
                            // created.
                            channels = ids;
                        }
                    }

                    result.success(channels);
                    return;
                }
                break;
            case 1935248943:
                if (method.equals("notificationAccess")) {
                    NotificationManager nm = context.getSystemService(NotificationManager.class);
                    // Without a NotificationManager, enabled defaults to true.
                    boolean enabled = nm != null ? nm.areNotificationsEnabled() : true;
                    boolean permissionGranted = false;
                    boolean canRequest = false;
                    // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that it
                    // counts as granted and canRequest stays false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionGranted = context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                        if (!permissionGranted) {
                            boolean rationale = false;
                            // The rationale query needs an Activity. With any other context,
                            // rationale stays false.
                            Activity activity = context instanceof Activity ? (Activity)context : null;
                            if (activity != null) {
                                rationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                            }

                            boolean asked = context.getSharedPreferences("ebalumba_permissions", Context.MODE_PRIVATE).getBoolean("notification_asked", false);
                            // canRequest is true when the asked flag is unset or the system asks
                            // for a rationale. For example, asked true with rationale false gives
                            // false. This code only reads the flag.
                            if (!asked || rationale) {
                                canRequest = true;
                            }
                        }
                    } else {
                        permissionGranted = true;
                    }

                    List blocked = Collections.emptyList();
                    // A channel counts as blocked only when its id starts with alert_ and its
                    // importance is NONE. Below API 26, or without a NotificationManager, both
                    // lists are empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
                        List found = new ArrayList();
                        for (NotificationChannel c : nm.getNotificationChannels()) {
                            String channelId = c.getId();
                            // blocked by the user
                            if (channelId.startsWith("alert_") && c.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                                found.add(c);
                            }
                        }

                        blocked = found;
                    }

                    // Names and ids are built from the same blocked list in the same order, so
                    // index i of blockedChannels and blockedChannelIds refers to the same channel.
                    ArrayList blockedNames = new ArrayList(blocked.size());
                    for (Object c : blocked) {
                        blockedNames.add(((NotificationChannel)c).getName().toString());
                    }

                    ArrayList blockedIds = new ArrayList(blocked.size());
                    for (Object c : blocked) {
                        blockedIds.add(((NotificationChannel)c).getId());
                    }

                    result.success(Maps.mapOf(new KeyValuePair[]{new KeyValuePair("enabled", enabled), new KeyValuePair("permissionGranted", permissionGranted), new KeyValuePair("canRequest", canRequest), new KeyValuePair("blockedChannels", blockedNames), new KeyValuePair("blockedChannelIds", blockedIds)}));
                    return;
                }
                break;
        }

        result.notImplemented();
    }

    /**
     * Checks whether this app's manifest requests the permission, not whether it is granted, by
     * exact string match. Any exception, such as NameNotFoundException, prints its stack trace and
     * answers false.
     */
    public static boolean hasRequestedPermission(Context context, String name) {
        try {
            PackageManager pm = context.getPackageManager();
            String pkg = context.getPackageName();
            PackageInfo info;
            // Below API 33 the int-flags overload is used. From API 33 the same GET_PERMISSIONS
            // flag is wrapped in PackageInfoFlags.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                info = pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS);
            } else {
                info = pm.getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS));
            }

            String[] requested = info.requestedPermissions;
            // requestedPermissions can be null when the app requests no permissions, and then the
            // answer is false.
            if (requested != null) {
                for (String it : requested) {
                    if (it.equals(name)) {
                        return true;
                    }
                }
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // throws the given throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves exactly as given. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
