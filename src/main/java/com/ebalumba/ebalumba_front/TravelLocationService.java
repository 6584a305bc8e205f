package com.ebalumba.ebalumba_front;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.NotificationUtils;

/**
 * Travel mode's foreground service. Started, it shows the travel notification with the text of the
 * start intent; started with the notification's Stop action it leaves the foreground and stops.
 */
public class TravelLocationService extends Service {
    public static final String ACTION_STOP = "com.ebalumba.travel_location.STOP";
    public static final String EXTRA_TEXT = "text";
    public static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        String text = intent != null ? intent.getStringExtra(EXTRA_TEXT) : null;
        startForeground(NOTIFICATION_ID, NotificationUtils.buildTravelNotification(this, text));
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
