/*
 * Receives the outcome of extracting audio from a video and moves the user on to
 * ChangeEffectActivity with both the audio path and the video path. Type 0 serves
 * ChooseTypeActivity, and any other type serves VoiceChangerActivity. The activity is cast
 * accordingly, so the type must match the host. The progress dialog belongs to the caller, which
 * has already shown it. Each callback either dismisses the dialog itself or hands it to
 * DispatchRunnable.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity;

import app.dispatch2.DispatchRunnable;
import app.export.OnAudioReadyListener;
import engine.app.adshandler.AdsHandler;

public final class ConversionCallback implements OnAudioReadyListener {
    public final int type;
    public final AppCompatActivity activity;
    /**
     * The caller's progress dialog, which the callbacks dismiss on success or on a missing audio
     * stream.
     */
    public final ProgressDialog dialog;

    public ConversionCallback(AppCompatActivity activity, ProgressDialog dialog, int i) {
        this.type = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAudioReady(String audioPath, String videoPath) {
        switch (this.type) {
            case 0:
                ChooseTypeActivity activity = (ChooseTypeActivity) this.activity;
                ProgressDialog progressDialog = this.dialog;
                // The extracted audio path and the source video path both go to
                // ChangeEffectActivity; only type 0 also forwards effectPosition.
                Intent intent = new Intent(activity, (Class<?>) ChangeEffectActivity.class);
                intent.putExtra("key_path_voice", audioPath);
                intent.putExtra("videoPath", videoPath);
                intent.putExtra("effectPosition", activity.effectPosition);
                activity.startActivity(intent);
                // The dialog is dismissed after startActivity, so it stays up until the next
                // screen has been requested.
                progressDialog.dismiss();
                return;
            default:
                VoiceChangerActivity activity2 = (VoiceChangerActivity) this.activity;
                ProgressDialog progressDialog2 = this.dialog;
                Intent intent2 = new Intent(activity2, (Class<?>) ChangeEffectActivity.class);
                intent2.putExtra("key_path_voice", audioPath);
                intent2.putExtra("videoPath", videoPath);
                activity2.startActivity(intent2);
                progressDialog2.dismiss();
                // Only the VoiceChangerActivity path shows a full-screen ad after moving on.
                AdsHandler.getInstance().showNavigationFullAd(activity2, "VOICE_CHANGER_ACTIVITY", false);
                return;
        }
    }

    @Override
    public final void onError() {
        switch (this.type) {
            case 0:
                this.dialog.show();
                return;
            default:
                this.dialog.show();
                return;
        }
    }

    @Override
    public final void onCancel() {
        // Only type 0 reacts to a cancel: it reports that the video has no audio stream and
        // dismisses the dialog. Other types do nothing.
        switch (this.type) {
            case 0:
                Toast.makeText((ChooseTypeActivity) this.activity, "Sorry, No audio stream found in the video.", Toast.LENGTH_SHORT).show();
                this.dialog.dismiss();
                return;
            default:
        }
    }

    @Override
    public final void onComplete() {
        switch (this.type) {
            case 0:
                // Both types move the completion work to the main thread, type 0 through a
                // main-looper Handler and the others through runOnUiThread, passing the dialog to
                // DispatchRunnable with its integer code as given.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(24, (ChooseTypeActivity) this.activity, this.dialog));
                return;
            default:
                VoiceChangerActivity voiceChangerActivity = (VoiceChangerActivity) this.activity;
                voiceChangerActivity.runOnUiThread(new DispatchRunnable(26, voiceChangerActivity, this.dialog));
                return;
        }
    }
}
