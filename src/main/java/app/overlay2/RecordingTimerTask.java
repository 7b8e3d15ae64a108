/*
 * A timer task whose kind picks the job. Kind 0 posts the fixed text "0:00:00" for its
 * RecordingTimer through DispatchRunnable 22. Kind 1 formats a CountdownController's second count
 * as H:MM:SS, posts it through PreviewUpdateRunnable 2 and then advances the count. Any other kind
 * hands work to a RecordingActivity's UI thread. Because each kind routes its work through the
 * owner's main-thread handler or runOnUiThread, no view is touched on the timer thread.
 */
package app.overlay2;

import android.os.Handler;

import com.norlenix.voiceavatar.changer.activity.RecordingActivity;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch2.DispatchRunnable;
import app.recorder2.CountdownController;
import app.recorder2.PreviewUpdateRunnable;

import java.util.Arrays;
import java.util.TimerTask;

public final class RecordingTimerTask extends TimerTask {
    public static final int DEFAULT_KIND = 0;
    /** Class-init marker read by DispatchRunnable 22; holds no state. */
    public static int state;
    public final int kind;
    public final Object target;

    public RecordingTimerTask(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void run() {
        String format;
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                ((RecordingTimer) obj).getClass();
                format = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0)}, 3));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                Handler handler = ((RecordingTimer) obj).handler;
                if (handler != null) {
                    handler.post(new DispatchRunnable(22, ((RecordingTimer) obj), format));
                }
                break;
            case 1:
                Object[] objArr = new Object[3];
                // Example: a count of 3725 is 1 hour, 2 minutes and 5 seconds, shown as "1:02:05".
                int i11 = ((CountdownController) obj).count;
                int i12 = i11 / 3600;
                int i13 = (i11 % 3600) / 60;
                int i14 = i11 % 60;
                objArr[0] = Integer.valueOf(i12);
                objArr[1] = Integer.valueOf(i13);
                objArr[2] = Integer.valueOf(i14);
                format = String.format("%d:%02d:%02d", objArr);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // A null handler only skips the post; the count still advances below.
                Handler handler2 = ((CountdownController) obj).handler;
                if (handler2 != null) {
                    handler2.post(new PreviewUpdateRunnable(2, (CountdownController) obj, format));
                }
                CountdownController countdownController = (CountdownController) obj;
                // The text is formatted before the increment, so each tick shows the count as it
                // stood when the tick began; an inactive controller keeps its count unchanged.
                if (countdownController.active) {
                    countdownController.count++;
                }
                break;
            default:
                ((RecordingActivity) obj).getClass();
                ((RecordingActivity) obj).runOnUiThread(new app.listeners2.RecordingTimerTask((RecordingActivity) obj, 1));
                break;
        }
    }
}
