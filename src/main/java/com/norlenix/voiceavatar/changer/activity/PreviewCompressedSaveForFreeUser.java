package com.norlenix.voiceavatar.changer.activity;

/**
 * Compressed save of a non-purchaser: the same work as the purchaser's (PreviewCompressedSave).
 */
public final class PreviewCompressedSaveForFreeUser extends PreviewCompressedSave {
    public PreviewCompressedSaveForFreeUser(PreviewActivity activity, String outputPath, String type, Object continuation) {
        super(activity, outputPath, type, continuation);
    }
}
