package recorder;

import android.media.MediaRecorder;

import com.norlenix.voiceavatar.changer.recordingServices.ServiceRecordingVoice;

/** Ends the take when the recorder reports that its duration or size limit was reached. */
public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final ServiceRecordingVoice service;

    public RecorderInfoListener(ServiceRecordingVoice service) {
        this.service = service;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            service.stopRecording();
        }
    }
}
