package com.norlenix.voiceavatar.changer.activity;

/**
 * Quality save of a non-purchaser: the same work as the purchaser's ($1$4$2).
 */
public final class PreviewActivity$showSaveBottomSheet$1$4$4 extends PreviewActivity$showSaveBottomSheet$1$4$2 {
    public PreviewActivity$showSaveBottomSheet$1$4$4(PreviewActivity activity, String outputPath, int compressionLevel, String type, Object continuation) {
        super(activity, outputPath, compressionLevel, type, continuation);
    }
}
