package com.norlenix.voiceavatar.changer.activity;

/**
 * Quality save of a non-purchaser: the purchaser's work ($1$4$3), opened through PreviewNavigator
 * kind 3.
 */
public final class VideoPreviewActivity$showSaveBottomSheet$1$4$6 extends VideoPreviewActivity$showSaveBottomSheet$1$4$3 {
    public VideoPreviewActivity$showSaveBottomSheet$1$4$6(VideoPreviewActivity activity, String outputPath, int compressionLevel, Object continuation) {
        super(activity, outputPath, compressionLevel, 3);
    }
}
