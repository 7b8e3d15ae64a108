package com.norlenix.voiceavatar.changer.activity;

/**
 * Compressed save of a purchaser: the quality save ($1$4$3) at crf 28, opened through
 * PreviewNavigator kind 1.
 */
public class VideoPreviewActivity$showSaveBottomSheet$1$3$1 extends VideoPreviewActivity$showSaveBottomSheet$1$4$3 {
    public VideoPreviewActivity$showSaveBottomSheet$1$3$1(VideoPreviewActivity activity, String outputPath, Object continuation) {
        super(activity, outputPath, 28, 1);
    }
}
