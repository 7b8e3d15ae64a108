/*
 * An immutable description of a saved voice file, with all fields final and set in the
 * constructor. Because it is Serializable, it can travel in Intent extras or Bundles. Duration and
 * size are kept as text, so callers parse them before doing arithmetic or sorting numerically.
 */
package com.norlenix.voiceavatar.changer.getApiData.allModel;

import java.io.Serializable;

/** A saved voice file: path, name, duration (ms, as text), date, size (bytes, as text), type. */
public class AudioModel implements Serializable {
    private final String path;
    private final String fileName;
    private final String duration;
    private final long dateCreate;
    private final String size;
    private final String type;

    public AudioModel(String path, String fileName, String duration, long dateCreate, String size, String type) {
        this.path = path;
        this.fileName = fileName;
        this.duration = duration;
        this.dateCreate = dateCreate;
        this.size = size;
        this.type = type;
    }

    public String getPath() { return path; }
    public String getFileName() { return fileName; }
    public String getDuration() { return duration; }
    public long getDateCreate() { return dateCreate; }
    public String getSize() { return size; }
    public String getType() { return type; }
}
