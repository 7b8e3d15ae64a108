package com.norlenix.voiceavatar.changer.activity;

/**
 * Quality save of a non-purchaser: the purchaser's work (VideoPreviewQualitySave), opened through
 * PreviewNavigator kind 3.
 */
public final class VideoPreviewQualitySaveForFreeUser extends VideoPreviewQualitySave {
    public VideoPreviewQualitySaveForFreeUser(VideoPreviewActivity activity, String outputPath, int compressionLevel, Object continuation) {
        super(activity, outputPath, compressionLevel, 3);
    }
}
