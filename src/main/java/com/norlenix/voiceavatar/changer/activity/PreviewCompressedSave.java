package com.norlenix.voiceavatar.changer.activity;

/**
 * Compressed save of a purchaser: the quality save (PreviewQualitySave) at crf 28, then shared by type.
 */
public class PreviewCompressedSave extends PreviewQualitySave {
    public PreviewCompressedSave(PreviewActivity activity, String outputPath, String type, Object continuation) {
        super(activity, outputPath, 28, type, continuation);
    }
}
