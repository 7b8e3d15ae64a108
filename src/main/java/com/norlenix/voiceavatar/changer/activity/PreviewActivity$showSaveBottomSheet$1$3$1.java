package com.norlenix.voiceavatar.changer.activity;

/**
 * Compressed save of a purchaser: the quality save ($1$4$2) at crf 28, then shared by type.
 */
public class PreviewActivity$showSaveBottomSheet$1$3$1 extends PreviewActivity$showSaveBottomSheet$1$4$2 {
    public PreviewActivity$showSaveBottomSheet$1$3$1(PreviewActivity activity, String outputPath, String type, Object continuation) {
        super(activity, outputPath, 28, type, continuation);
    }
}
