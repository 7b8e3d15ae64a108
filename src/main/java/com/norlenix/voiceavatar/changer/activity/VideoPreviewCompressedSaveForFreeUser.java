package com.norlenix.voiceavatar.changer.activity;

/**
 * Compressed save of a non-purchaser: the same work as the purchaser's (VideoPreviewCompressedSave).
 */
public final class VideoPreviewCompressedSaveForFreeUser extends VideoPreviewCompressedSave {
    public VideoPreviewCompressedSaveForFreeUser(VideoPreviewActivity activity, String outputPath, Object continuation) {
        super(activity, outputPath, continuation);
    }
}
