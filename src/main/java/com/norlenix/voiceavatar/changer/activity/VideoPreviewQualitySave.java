package com.norlenix.voiceavatar.changer.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.listeners2.PreviewNavigator;

/**
 * Quality save of a purchaser: re-encodes at compressionLevel (crf) into outputPath and opens it
 * in PreviewActivity (PreviewNavigator kind 2). The other saves of this sheet differ only in the
 * level and the navigator kind they pass.
 */
public class VideoPreviewQualitySave implements Function2<Object, Object, Object> {
    public final VideoPreviewActivity activity;
    public final String outputPath;
    public final int compressionLevel;
    public final int navigatorKind;

    public VideoPreviewQualitySave(VideoPreviewActivity activity, String outputPath, int compressionLevel, Object continuation) {
        this(activity, outputPath, compressionLevel, 2);
    }

    protected VideoPreviewQualitySave(VideoPreviewActivity activity, String outputPath, int compressionLevel, int navigatorKind) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.compressionLevel = compressionLevel;
        this.navigatorKind = navigatorKind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean ok = VideoCompression.compress(activity.filePath, outputPath, compressionLevel, 1);
        activity.runOnUiThread(() -> {
            if (ok) {
                new PreviewNavigator(activity, navigatorKind).navigateToPreview(outputPath);
            } else {
                activity.showError();
            }
        });
        return Unit.INSTANCE;
    }
}
