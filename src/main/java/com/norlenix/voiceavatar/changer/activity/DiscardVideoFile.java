/*
 * When invoked as a two-argument Kotlin function, deletes the file at the video preview screen's
 * filePath and returns Unit.
 */
package com.norlenix.voiceavatar.changer.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Discards the unsaved export: deletes the previewed video file.
 */
public final class DiscardVideoFile implements Function2<Object, Object, Object> {
    public final VideoPreviewActivity activity;

    public DiscardVideoFile(VideoPreviewActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Nothing happens when no path is set, and the result of delete() is ignored.
        if (activity.filePath != null) {
            new java.io.File(activity.filePath).delete();
        }
        return Unit.INSTANCE;
    }
}
