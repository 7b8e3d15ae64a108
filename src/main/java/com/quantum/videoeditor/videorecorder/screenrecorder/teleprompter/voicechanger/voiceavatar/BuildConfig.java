package com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar;

/** Build constants (written by hand: this Maven build generates no BuildConfig). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar";
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
