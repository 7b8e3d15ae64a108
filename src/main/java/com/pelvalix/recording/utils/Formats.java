package com.pelvalix.recording.utils;

/** Which recording quality list a picker shows: bitrate, frame rate or resolution. */
public enum Formats {
    BIT_RATE,
    FRAME_RATE,
    RESOLUTION
}
