/*
 * Supplies a notification channel with a fixed id and name at low importance, and a step that
 * turns off its badge and sound.
 */
package task;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel of the voice recording service. */
public class AdMobActivityNativeListener {
    public static final String CHANNEL_ID = "voice_recording";
    public static final String CHANNEL_NAME = "Voice recording";

    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel() {
        // NotificationChannel exists only from API 26, so callers must run on that level or newer.
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setSound(null, null);
    }
}
