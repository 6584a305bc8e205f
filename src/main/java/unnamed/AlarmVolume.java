package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Raises an audio stream to its maximum while an alarm sounds and puts it back afterwards.
 */
public final class AlarmVolume {
    /** Stream type to the volume it had before the first acquire. */
    public static Map volumes = new HashMap();

    /**
     * Raises the named stream (alarm when null) to its maximum and answers whether that could be
     * done. A second acquire keeps the volume remembered by the first.
     */
    public static boolean acquire(Context context, String name) {
        int stream = stream(name == null ? "alarm" : name);
        AudioManager am = context.getSystemService(AudioManager.class);
        if (stream < 0 || am == null) {
            return false;
        }
        int previous = am.getStreamVolume(stream);
        try {
            am.setStreamVolume(stream, am.getStreamMaxVolume(stream), 0);
        } catch (SecurityException e) {
            // e.g. the ring stream while Do Not Disturb is on, without policy access
            return false;
        }
        if (!volumes.containsKey(stream)) {
            volumes.put(stream, previous);
        }
        return true;
    }

    /** Puts every remembered volume back and forgets them. */
    public static void release(Context context) {
        AudioManager am = context.getSystemService(AudioManager.class);
        if (am != null) {
            for (Object item : volumes.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                am.setStreamVolume((Integer) entry.getKey(), (Integer) entry.getValue(), 0);
            }
        }
        volumes.clear();
    }

    // -1 for a name that is no stream
    private static int stream(String name) {
        switch (name) {
            case "alarm":
                return AudioManager.STREAM_ALARM;
            case "music":
                return AudioManager.STREAM_MUSIC;
            case "ring":
                return AudioManager.STREAM_RING;
            case "notification":
                return AudioManager.STREAM_NOTIFICATION;
            case "voice_call":
                return AudioManager.STREAM_VOICE_CALL;
            case "system":
                return AudioManager.STREAM_SYSTEM;
            default:
                return -1;
        }
    }
}
