package app.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norlenix.voiceavatar.changer.recordingServices.ServiceRecordingVoice;

import app.voicechanger.RecordingVoiceState;

/**
 * Kind 1: the recorder screen's link to ServiceRecordingVoice. Connecting gives the state the
 * service (and the service the state's holder) and sets isPlaying, which marks the service bound.
 */
public final class StateCallback implements ServiceConnection {
    public final RecordingVoiceState state;
    public final int kind;

    public StateCallback(RecordingVoiceState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof ServiceRecordingVoice.LocalBinder) {
            ServiceRecordingVoice service = ((ServiceRecordingVoice.LocalBinder) binder).getService();
            service.stateHolder = state.stateHolder;
            state.service = service;
            state.isPlaying.set(true);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        state.service = null;
        state.isPlaying.set(false);
    }
}
