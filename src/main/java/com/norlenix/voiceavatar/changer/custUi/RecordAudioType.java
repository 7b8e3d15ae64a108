package com.norlenix.voiceavatar.changer.custUi;

/** Where the voice recorder is: ready, recording, paused or stopped. */
public enum RecordAudioType {
    STATE_PREPARE,
    STATE_START,
    STATE_PAUSE,
    STATE_STOP
}
