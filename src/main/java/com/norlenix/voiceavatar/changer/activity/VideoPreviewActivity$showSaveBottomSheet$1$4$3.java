package com.norlenix.voiceavatar.changer.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.listeners2.PreviewNavigator;

/**
 * Quality save of a purchaser: re-encodes at compressionLevel (crf) into outputPath and opens it in PreviewActivity.
 */
public final class VideoPreviewActivity$showSaveBottomSheet$1$4$3 implements Function2<Object, Object, Object> {
    public final VideoPreviewActivity activity;
    public final String outputPath;
    public final int compressionLevel;

    public VideoPreviewActivity$showSaveBottomSheet$1$4$3(VideoPreviewActivity activity, String outputPath, int compressionLevel, Object continuation) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.compressionLevel = compressionLevel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean ok = VideoCompression.compress(activity.filePath, outputPath, compressionLevel, 1);
        activity.runOnUiThread(() -> {
            if (ok) {
                new PreviewNavigator(activity, 2).navigateToPreview(outputPath);
            } else {
                activity.showError();
            }
        });
        return Unit.INSTANCE;
    }
}
