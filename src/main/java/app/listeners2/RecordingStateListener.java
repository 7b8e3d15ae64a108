package app.listeners2;

import com.norlenix.voiceavatar.changer.activity.RecordingActivity;

/**
 * Holds only a type tag and the RecordingActivity, and declares no methods of its own.
 */
public final class RecordingStateListener extends l4.i_2 {
    public final int type;
    public final RecordingActivity activity;

    public RecordingStateListener(RecordingActivity recordingActivity, int i) {
        super();
        this.type = i;
        this.activity = recordingActivity;
    }
}
