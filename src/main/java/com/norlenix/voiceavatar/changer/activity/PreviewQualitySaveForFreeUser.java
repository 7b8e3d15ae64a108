package com.norlenix.voiceavatar.changer.activity;

/**
 * Quality save of a non-purchaser: the same work as the purchaser's (PreviewQualitySave).
 */
public final class PreviewQualitySaveForFreeUser extends PreviewQualitySave {
    public PreviewQualitySaveForFreeUser(PreviewActivity activity, String outputPath, int compressionLevel, String type, Object continuation) {
        super(activity, outputPath, compressionLevel, type, continuation);
    }
}
