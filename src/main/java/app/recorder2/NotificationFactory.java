/*
 * Builds the recorder notifications from custom RemoteViews layouts and posts them under one fixed
 * id. The constructor prepares a single shared Builder with icon, app-name title and priority.
 * buildIdleNotification and buildRecordingNotification each wire their layout's buttons to
 * activity PendingIntents, set that layout as both the collapsed and expanded view on the same
 * builder, and build. Because the builder is shared, each build overwrites the custom views set by
 * the previous one. showNotification posts through NotificationManagerCompat with notificationId,
 * so a new notification replaces the one already shown.
 */
package app.recorder2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.activity.ProjectionActivity;
import com.pelvalix.recording.ui.activity.SplashActivity;
import com.pelvalix.recording.ui.activity.TransparentActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;

public final class NotificationFactory {
    public final Context context;
    public final String channelId;
    public final String channelName;
    public final int notificationId;
    public final Builder builder;

    public NotificationFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        channelId = "bubble_service";
        channelName = "floating bubble";
        notificationId = 1000001;
        // The channel is passed as a literal equal to channelId rather than through the field, so
        // changing one without the other posts on a different channel.
        Builder notificationBuilder = new Builder(context, "bubble_service");
        notificationBuilder.setSmallIcon(R.drawable.app_icon);
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setPriority(0);
        this.builder = notificationBuilder;
    }

    public final Notification buildIdleNotification() {
        Context context = this.context;
        // The idle layout offers start recording, home, screenshot, more tools and close.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.default_smal_notification_layout);
        Intent intent = new Intent(context, ProjectionActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The action keeps this PendingIntent distinct from the screenshot one below, which
        // targets the same activity with the same request code 0.
        intent.setAction("START_RECORDING_ACTION");
        remoteViews.setOnClickPendingIntent(R.id.action_start_recording, PendingIntent.getActivity(context, 0, intent, 201326592));
        Intent intent2 = new Intent(context, SplashActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent2.putExtra("click_type", "deeplink");
        intent2.putExtra("click_value", "KEY_DASHBOARD");
        // Its own request code: with 0 it would be the same PendingIntent as the more-tools one
        // below (same component, no action), whose extras would replace these.
        remoteViews.setOnClickPendingIntent(R.id.action_home, PendingIntent.getActivity(context, 1, intent2, 201326592));
        Intent intent3 = new Intent(context, ProjectionActivity.class);
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Only an extra is added here, and extras are ignored when PendingIntents are matched, so
        // the missing action is what separates this one from the start-recording one.
        intent3.putExtra("isTakeScreenShot", true);
        remoteViews.setOnClickPendingIntent(R.id.action_capture_screen_shot, PendingIntent.getActivity(context, 0, intent3, 201326592));
        Intent intent4 = new Intent(context, SplashActivity.class);
        intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent4.putExtra("click_type", "deeplink");
        intent4.putExtra("click_value", "KEY_MORE_TOOLS_PAGE");
        remoteViews.setOnClickPendingIntent(R.id.action_more_tools, PendingIntent.getActivity(context, 0, intent4, 201326592));
        // Close goes to TransparentActivity with an action and none of the task flags used by the
        // other buttons.
        Intent intent5 = new Intent(context, TransparentActivity.class);
        intent5.setAction("con.sampledev.screenrecorder.action.ACTION_STOP_SERVICE");
        remoteViews.setOnClickPendingIntent(R.id.action_close, PendingIntent.getActivity(context, 0, intent5, 201326592));
        Builder notificationBuilder = this.builder;
        // The same RemoteViews is used for both sizes, so the expanded notification shows the same
        // buttons.
        notificationBuilder.setCustomContentView(remoteViews);
        notificationBuilder.setCustomBigContentView(remoteViews);
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    public final Notification buildRecordingNotification() {
        Context context = this.context;
        // The recording layout offers pause, stop, screenshot and more tools.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.started_recording_smal_notification_layout);
        Intent intent = new Intent(context, TransparentActivity.class);
        // Pause and stop both target TransparentActivity with request code 0, and only their
        // different actions keep them separate PendingIntents.
        intent.setAction("com.sampledev.screenrecorder.action.RECORDING_PAUSE");
        remoteViews.setOnClickPendingIntent(R.id.action_pause, PendingIntent.getActivity(context, 0, intent, 201326592));
        Intent intent2 = new Intent(context, TransparentActivity.class);
        intent2.setAction("com.sampledev.screenrecorder.action.RECORDING_STOP");
        remoteViews.setOnClickPendingIntent(R.id.action_stop_recording, PendingIntent.getActivity(context, 0, intent2, 201326592));
        Intent intent3 = new Intent(context, ProjectionActivity.class);
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The screenshot and more-tools wiring repeats the idle version, so the same button ids
        // act alike in both layouts.
        intent3.putExtra("isTakeScreenShot", true);
        remoteViews.setOnClickPendingIntent(R.id.action_capture_screen_shot, PendingIntent.getActivity(context, 0, intent3, 201326592));
        Intent intent4 = new Intent(context, SplashActivity.class);
        intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent4.putExtra("click_type", "deeplink");
        intent4.putExtra("click_value", "KEY_MORE_TOOLS_PAGE");
        remoteViews.setOnClickPendingIntent(R.id.action_more_tools, PendingIntent.getActivity(context, 0, intent4, 201326592));
        Builder notificationBuilder = this.builder;
        notificationBuilder.setCustomContentView(remoteViews);
        notificationBuilder.setCustomBigContentView(remoteViews);
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    /**
     * The fixed id makes the recording notification replace the idle one and vice versa, instead
     * of stacking.
     */
    public final void showNotification(Notification notification) {
        NotificationManagerCompat.from(this.context).notify(this.notificationId, notification);
    }
}
