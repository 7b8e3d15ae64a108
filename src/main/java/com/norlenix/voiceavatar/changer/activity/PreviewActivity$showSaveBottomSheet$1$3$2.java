package com.norlenix.voiceavatar.changer.activity;

/**
 * Compressed save of a non-purchaser: the same work as the purchaser's ($1$3$1).
 */
public final class PreviewActivity$showSaveBottomSheet$1$3$2 extends PreviewActivity$showSaveBottomSheet$1$3$1 {
    public PreviewActivity$showSaveBottomSheet$1$3$2(PreviewActivity activity, String outputPath, String type, Object continuation) {
        super(activity, outputPath, type, continuation);
    }
}
