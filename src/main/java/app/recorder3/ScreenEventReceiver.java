/*
 * Handles broadcasts in one of three ways picked by kind. Kind 0 opens ScreenRecordingActivity.
 * Kind 1 compares the action with the screen on and off actions. Any other kind reads the
 * click_value extra.
 */
package app.recorder3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class ScreenEventReceiver extends BroadcastReceiver {
    public final int kind;

    public ScreenEventReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intent intent2 = new Intent(context, ScreenRecordingActivity.class);
                // Required when starting an activity from a receiver context.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The recording activity starts as the only activity in a new task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // With a null context the intent is built but no activity is started.
                if (context != null) {
                    context.startActivity(intent2);
                    return;
                }
                return;
            case 1:
                if (intent.getAction() != null && !Objects.equals(intent.getAction(), "android.intent.action.SCREEN_ON") && Objects.equals(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
                    return;
                }
                return;
            default:
                // Both checks throw on a null context or intent before the extra is read.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                intent.getStringExtra("click_value");
                return;
        }
    }
}
