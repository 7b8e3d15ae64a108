package com.pelvalix.recording.helper;

/** Which part of the app made a saved file. */
public enum ModuleType {
    SCREEN_RECORDING,
    VOICE_CHANGER
}
