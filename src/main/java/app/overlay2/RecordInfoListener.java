/*
 * Watches MediaRecorder info events and acts only on what 801, MediaRecorder's
 * max-file-size-reached notice. It flags the service so that RecordErrorListener then ignores what
 * 268435556, and sends the "listener" ResultReceiver error 48 with the localized max_file_reached
 * text as the reason.
 */
package app.overlay2;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.hbisoft.hbrecorder.ScreenRecordService;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.Locale;

public final class RecordInfoListener implements MediaRecorder.OnInfoListener {
    public final ScreenRecordService service;
    public final Intent intent;

    public RecordInfoListener(ScreenRecordService recordingActivity, Intent intent) {
        this.service = recordingActivity;
        this.intent = intent;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int i10) {
        ScreenRecordService recordingActivity = this.service;
        if (what == 801) {
            // The flag is set before notifying, so an error callback arriving afterwards already
            // sees it.
            recordingActivity.hasMaxFileBeenReached = true;
            String.format(Locale.US, "onInfoListen what : %d | extra %d", Integer.valueOf(what), Integer.valueOf(i10));
            ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra("listener");
            Bundle bundle = new Bundle();
            bundle.putInt("error", 48);
            bundle.putString("errorReason", recordingActivity.getString(R.string.max_file_reached));
            if (resultReceiver != null) {
                resultReceiver.send(-1, bundle);
            }
            // Returning here leaves every other info code with no effect.
            return;
        }
        recordingActivity.getClass();
    }
}
