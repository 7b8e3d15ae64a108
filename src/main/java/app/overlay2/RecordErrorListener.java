/*
 * Forwards MediaRecorder errors to the ResultReceiver stored under "listener" in the service's
 * intent, sending result code -1 with error 38 and the raw what value as the reason text.
 */
package app.overlay2;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.hbisoft.hbrecorder.ScreenRecordService;

public final class RecordErrorListener implements MediaRecorder.OnErrorListener {
    public final ScreenRecordService service;
    public final Intent intent;

    public RecordErrorListener(ScreenRecordService service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        ScreenRecordService recordingActivity = this.service;
        // A what of 268435556 is dropped once RecordInfoListener has set hasMaxFileBeenReached;
        // every other code is always reported.
        if (what == 268435556) {
            // Ignored once the maximum file size has been reported
            if (recordingActivity.hasMaxFileBeenReached) {
                return;
            }
        } else {
            recordingActivity.getClass();
        }
        ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra("listener");
        Bundle resultData = new Bundle();
        resultData.putInt("error", 38);
        resultData.putString("errorReason", String.valueOf(what));
        // Without a receiver in the intent the error goes nowhere.
        if (resultReceiver != null) {
            resultReceiver.send(-1, resultData);
        }
    }
}
