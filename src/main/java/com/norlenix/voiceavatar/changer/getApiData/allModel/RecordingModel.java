package com.norlenix.voiceavatar.changer.getApiData.allModel;

/** A finished voice recording: its file path. */
public class RecordingModel {
    private final String path;

    public RecordingModel(String path) {
        this.path = path;
    }

    public String getPath() { return path; }
}
