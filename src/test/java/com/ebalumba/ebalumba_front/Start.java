/*
 * A command-line entry that runs its nested Robolectric test through JUnitCore. It prints each
 * failure's trace to stderr and exits with 0 only when the run succeeded. The test prints the
 * platform-call answers and the notification details to stdout.
 */
package com.ebalumba.ebalumba_front;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppUtils;

/**
 * The app's start under Robolectric: plays the host (creates MainActivity, starts and stops
 * TravelLocationService) and the Dart side (sends the platform calls of -Dstart.calls, "method" or
 * "method JSON-arguments" separated by ';', through the engine stand-in and prints each answer).
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // An unset property gives "", which split turns into one empty element that is skipped
            // below. For example, "timeZoneId; foo 1" yields two calls.
            for (String call : System.getProperty("start.calls", "").split(";")) {
                call = call.trim();
                if (call.isEmpty()) {
                    continue;
                }
                int space = call.indexOf(' ');
                // The first space separates method from arguments; without a space the arguments
                // are null.
                String method = space < 0 ? call : call.substring(0, space);
                // Wrapping the text in brackets lets any JSON value, scalars included, parse as
                // the first list element. For "foo 3" it parses "[3]" and sends 3.
                Object arguments = space < 0 ? null : ((List) AppUtils.parseJsonString("[" + call.substring(space + 1) + "]").value).get(0);
                // A null reply means the method is not implemented; any other reply is decoded
                // with the same codec that encoded the call.
                activity.messenger.send(MainActivity.CHANNEL, activity.codec.encodeMessage(Arrays.asList(method, arguments)),
                        reply -> System.out.println(method + " -> " + (reply == null ? "not implemented" : activity.codec.decodeMessage(reply))));
            }

            // start.text defaults to empty and becomes the notification's text.
            ServiceController<TravelLocationService> controller = Robolectric.buildService(TravelLocationService.class,
                    new Intent().putExtra(TravelLocationService.EXTRA_TEXT, System.getProperty("start.text", ""))).create().startCommand(0, 1);
            Notification n = shadowOf(controller.get()).getLastForegroundNotification();
            System.out.println("notification: channel=" + n.getChannelId() + " title=" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " text=" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " ongoing=" + ((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    + " action=" + n.actions[0].title);
            controller.withIntent(shadowOf(n.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
            // Prints true only if both the foreground stop and the self stop happened after the
            // Stop action's intent was replayed as start 2.
            System.out.println("service stopped: " + (shadowOf(controller.get()).isForegroundStopped() && shadowOf(controller.get()).isStoppedBySelf()));
        }
    }
}
