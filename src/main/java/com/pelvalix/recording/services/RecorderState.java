package com.pelvalix.recording.services;

/** Recording session states, kept in RecorderStateHolder.stateStore by RecordingService. */
public final class RecorderState {
    private RecorderState() {
    }

    public enum State {
        RUNNING,
        PAUSED,
        STOPPED
    }
}
