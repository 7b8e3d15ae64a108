/*
 * Static helpers for the recording notification channel and for starting the recording service in
 * the foreground. NotificationChannel and startForegroundService exist from API 26, so callers
 * need that level or newer.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;

import com.pelvalix.recording.ScreenRecordingApplication;

public abstract class NotificationChannels {

    public static NotificationChannel createRecordingChannel() {
        // Low importance shows the notification without sound.
        return new NotificationChannel("recording_service", "Recording Service", NotificationManager.IMPORTANCE_LOW);
    }

    public static void noOp() {
    }

    public static void configureLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static void configureLockscreenVisibility(NotificationChannel channel) {
        // Private visibility shows the notification on a secure lock screen but hides its
        // sensitive content.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void startRecordingService(ScreenRecordingApplication application, Intent intent) {
        // The started service must call startForeground shortly afterwards, or the system stops it
        // with an error.
        application.startForegroundService(intent);
    }
}
