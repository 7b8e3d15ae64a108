/*
 * Thin static wrappers, each making one Android platform call or field assignment on the object
 * passed in. They cover bitmap decode options, a notification channel, a job storage constraint, a
 * StrictMode thread policy, WebView render-process details and receiver registration. The methods
 * share no state and can be called in any order.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;
import android.webkit.RenderProcessGoneDetail;

import app.recorder3.ScreenEventReceiver;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

public abstract class CompatHelper {
    /**
     * Clears the color space the decoder reports back, so a reused Options object starts the next
     * decode without it.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel createNotificationChannel(String channelId, String str) {
        // IMPORTANCE_LOW, so notifications on this channel make no sound.
        return new NotificationChannel(channelId, str, NotificationManager.IMPORTANCE_LOW);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * The boolean from didCrash is discarded, so nothing here depends on it.
     */
    public static void onRenderProcessGone(RenderProcessGoneDetail renderProcessGoneDetail) {
        renderProcessGoneDetail.didCrash();
    }

    /**
     * Registration is tied to this activity's context, so unregistering must go through the same
     * activity.
     */
    public static void registerRecordingReceiver(ScreenRecordingActivity activity, ScreenEventReceiver recordingReceiver, IntentFilter intentFilter) {
        activity.registerReceiver(recordingReceiver, intentFilter, 4);
    }
}
