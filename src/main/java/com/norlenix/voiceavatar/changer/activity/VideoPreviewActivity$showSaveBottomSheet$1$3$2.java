package com.norlenix.voiceavatar.changer.activity;

/**
 * Compressed save of a non-purchaser: the same work as the purchaser's ($1$3$1).
 */
public final class VideoPreviewActivity$showSaveBottomSheet$1$3$2 extends VideoPreviewActivity$showSaveBottomSheet$1$3$1 {
    public VideoPreviewActivity$showSaveBottomSheet$1$3$2(VideoPreviewActivity activity, String outputPath, Object continuation) {
        super(activity, outputPath, continuation);
    }
}
