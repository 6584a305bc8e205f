/*
 * Robolectric tests of the app's start. One sends method calls through MainActivity's messenger on
 * its channel and checks the decoded answers. The others start TravelLocationService with a text
 * extra and inspect the foreground notification, its channels and its stop action, first in
 * English and then with the stored app language set to Ukrainian.
 */
package com.ebalumba.ebalumba_front;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void platformCallsAnswerThroughTheActivityChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reply lambdas write into this array. The assertions below hold only if send delivers
        // each reply before it returns.
        Object[] answers = new Object[2];
        activity.messenger.send(MainActivity.CHANNEL, activity.codec.encodeMessage(Arrays.asList("timeZoneId", null)),
                reply -> answers[0] = activity.codec.decodeMessage(reply));
        // An unknown method gets a null reply, which the lambda maps to the marker text checked
        // below.
        activity.messenger.send(MainActivity.CHANNEL, activity.codec.encodeMessage(Arrays.asList("noSuchCall", null)),
                reply -> answers[1] = reply == null ? "not implemented" : reply);
        // timeZoneId must answer with the JVM's default zone ID, decoded through the same codec.
        assertEquals(TimeZone.getDefault().getID(), answers[0]);
        assertEquals("not implemented", answers[1]);
    }

    @Test
    public void travelModeRunsInTheForegroundUntilStopped() {
        Notification n = startTravel().getLastForegroundNotification();
        assertEquals("travel_location", n.getChannelId());
        assertEquals("Roamwise · Travel mode active", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("3 km to go", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The ongoing flag must be set, so the notification cannot be swiped away while travel
        // mode runs.
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Stop", n.actions[0].title.toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The default is true, so a missing resume_travel extra fails this check: the content
        // intent must carry false.
        assertFalse(open.getBooleanExtra("resume_travel", true));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Travel mode", nm.getNotificationChannel("travel_location").getName().toString());
        // Both channels, the main one and the alerts one, must exist once the service has started.
        assertNotNull(nm.getNotificationChannel("travel_location_alerts"));

        // Replays the Stop action's saved intent as a second start command (startId 2), which must
        // end both the foreground state and the service itself.
        controller.withIntent(shadowOf(n.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void appLanguageSwitchesTheTitles() {
        // commit writes synchronously, so the service created next sees the language; the file
        // name and the flutter. key prefix are where the Dart side's shared preferences are
        // stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .edit().putString("flutter.app_language", "uk").commit();
        Notification n = startTravel().getLastForegroundNotification();
        assertEquals("Roamwise · Режим подорожі активний", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The channel name is localized too, not only the notification title.
        assertEquals("Режим подорожі", RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannel("travel_location").getName().toString());
    }

    /**
     * Set by startTravel so a test can send the stop intent to the same service instance it
     * started.
     */
    private ServiceController<TravelLocationService> controller;

    private org.robolectric.shadows.ShadowService startTravel() {
        // The service starts with the text extra as start 1; the stop replay later uses 2.
        controller = Robolectric.buildService(TravelLocationService.class,
                new Intent().putExtra(TravelLocationService.EXTRA_TEXT, "3 km to go")).create().startCommand(0, 1);
        return shadowOf(controller.get());
    }
}
