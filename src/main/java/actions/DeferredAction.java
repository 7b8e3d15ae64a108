package actions;

import android.app.Activity;
import android.widget.Toast;

import app.dispatch2.DispatchRunnable;
import app.export.OnAudioReadyListener;

/**
 * What follows a voice-changer export. Kind 0: callback is the ActivityHolder of SaveActivity, and
 * a finished export opens the video preview (DispatchRunnable 25). Kind 1: callback is the
 * VideoPreviewActivity of a watermark export, which is told the saved path by a toast.
 */
public class DeferredAction implements OnAudioReadyListener {
    public final Object callback;
    public final int kind;

    public DeferredAction(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    private Activity activity() {
        if (callback instanceof Activity) {
            return (Activity) callback;
        }
        if (callback instanceof app.work.ActivityHolder) {
            Object a = ((app.work.ActivityHolder) callback).activity;
            return a instanceof Activity ? (Activity) a : null;
        }
        return null;
    }

    private void toast(String text) {
        Activity a = activity();
        if (a != null) {
            a.runOnUiThread(() -> Toast.makeText(a, text, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onAudioReady(String audioFilePath, String convertedAudioFilePath) {
        Activity a = activity();
        if (a == null) {
            return;
        }
        if (kind == 0) {
            a.runOnUiThread(new DispatchRunnable(25, this, convertedAudioFilePath));
        } else {
            toast(String.format("Your video path is %1$s", convertedAudioFilePath));
        }
    }

    @Override
    public void onError() {
        toast("Failed");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
    }
}
