package com.norlenix.voiceavatar.changer.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compressed save of a purchaser: compresses the file into outputPath, then shares it by type.
 */
public class PreviewActivity$showSaveBottomSheet$1$3$1 implements Function2<Object, Object, Object> {
    public final PreviewActivity activity;
    public final String outputPath;
    public final String type;

    public PreviewActivity$showSaveBottomSheet$1$3$1(PreviewActivity activity, String outputPath, String type, Object continuation) {
        this.activity = activity;
        this.outputPath = outputPath;
        this.type = type;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean ok = VideoCompression.compress(activity.filePath, outputPath, 28, 0);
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
