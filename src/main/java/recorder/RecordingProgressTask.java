package recorder;

import com.norlenix.voiceavatar.changer.recordingServices.ServiceRecordingVoice;

import java.util.TimerTask;

/**
 * Runs every 100 ms while the recorder service records (mode 0 a new take, 1 a resumed one): adds
 * the time and puts the whole seconds into the screen state's count.
 */
public final class RecordingProgressTask extends TimerTask {
    public final ServiceRecordingVoice service;
    public final int mode;

    public RecordingProgressTask(ServiceRecordingVoice service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public void run() {
        service.elapsedTime += 100L;
        if (service.stateHolder != null) {
            service.stateHolder.state.count.set((int) (service.elapsedTime / 1000L));
        }
    }
}
