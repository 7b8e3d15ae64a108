package com.norlenix.voiceavatar.changer.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.listeners2.PreviewNavigator;

/**
 * Compressed save of a purchaser: compresses the video into outputPath and opens it in PreviewActivity.
 */
public class VideoPreviewActivity$showSaveBottomSheet$1$3$1 implements Function2<Object, Object, Object> {
    public final VideoPreviewActivity activity;
    public final String outputPath;

    public VideoPreviewActivity$showSaveBottomSheet$1$3$1(VideoPreviewActivity activity, String outputPath, Object continuation) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean ok = VideoCompression.compress(activity.filePath, outputPath, 28, 1);
        activity.runOnUiThread(() -> {
            if (ok) {
                new PreviewNavigator(activity, 1).navigateToPreview(outputPath);
            } else {
                activity.showError();
            }
        });
        return Unit.INSTANCE;
    }
}
