/*
 * Serves as the body of a save coroutine. invoke re-encodes activity.filePath into outputPath
 * through VideoCompression at compressionLevel with type 0, blocking its thread until the work is
 * done. The outcome is then posted to the UI thread. On success the activity's outputPath points
 * at the new file and is shared; on failure the error toast shows. The progress dialog closes in
 * both cases.
 */
package com.norlenix.voiceavatar.changer.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Quality save of a purchaser: re-encodes at compressionLevel (crf) into outputPath, then shares it by type.
 */
public class PreviewQualitySave implements Function2<Object, Object, Object> {
    public final PreviewActivity activity;
    public final String outputPath;
    public final int compressionLevel;
    public final String type;

    public PreviewQualitySave(PreviewActivity activity, String outputPath, int compressionLevel, String type, Object continuation) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.compressionLevel = compressionLevel;
        this.type = type;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean ok = VideoCompression.compress(activity.filePath, outputPath, compressionLevel, 0);
        activity.runOnUiThread(() -> {
            if (ok) {
                activity.outputPath = outputPath;
                activity.shareByType(type);
            } else {
                activity.showError();
            }
            activity.dismissProgress();
        });
        return Unit.INSTANCE;
    }
}
