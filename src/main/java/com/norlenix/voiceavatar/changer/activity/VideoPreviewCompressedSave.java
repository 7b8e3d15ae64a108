package com.norlenix.voiceavatar.changer.activity;

/**
 * Compressed save of a purchaser: the quality save (VideoPreviewQualitySave) at crf 28, opened
 * through PreviewNavigator kind 1.
 */
public class VideoPreviewCompressedSave extends VideoPreviewQualitySave {
    public VideoPreviewCompressedSave(VideoPreviewActivity activity, String outputPath, Object continuation) {
        super(activity, outputPath, 28, 1);
    }
}
