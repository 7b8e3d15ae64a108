/*
 * The constructor does all the work. On Android 8 and later it creates the channel, then turns
 * response.id into a number. It builds a MapperActivity intent carrying the click type, click
 * value and that number, wraps it in a PendingIntent and posts the notification.
 */
package engine.app.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.ui.MapperActivity;

/** Shows a push notification; a tap goes through MapperActivity with its click type and value. */
public class FCMController {
    public static final String CHANNEL_ID = "engine_notifications";

    public FCMController(Context context, NotificationUIResponse response) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is posted.
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does nothing, so this is safe to repeat for
            // every notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Stays 0 when response.id is null or not a number, so "42" gives 42, while "abc" gives 0.
        // Every id that falls back to 0 shares one notification slot.
        int id = 0;
        try {
            id = Integer.parseInt(response.id);
        } catch (Exception ignored) {
        }
        Intent intent = new Intent(context, MapperActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("click_type", response.click_type);
        intent.putExtra("click_value", response.click_value);
        intent.putExtra("keynotiId", id);
        // FLAG_IMMUTABLE exists from API 23. FLAG_UPDATE_CURRENT replaces the extras of an
        // existing PendingIntent with the same request code.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // The id doubles as the request code, so notifications with different ids keep separate
        // click extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(response.title)
                .setContentText(response.message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Posting with an id already shown replaces that notification rather than adding one.
        manager.notify(id, builder.build());
    }
}
