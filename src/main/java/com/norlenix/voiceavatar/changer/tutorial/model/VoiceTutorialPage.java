/*
 * Holds the tutorial's four pages in declaration order, so a page's ordinal is its position in the
 * tutorial. Each page pairs a title string, a body string and an image drawable, all as resource
 * ids, and callers read the three public fields directly.
 */
package com.norlenix.voiceavatar.changer.tutorial.model;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

/** The four pages of the voice changer's tutorial. */
public enum VoiceTutorialPage {
    CHOOSE(R.string.vc_tutorial_title_1, R.string.vc_tutorial_text_1, R.drawable.ic_img_normal),
    RECORD(R.string.vc_tutorial_title_2, R.string.vc_tutorial_text_2, R.drawable.img_rec),
    EFFECT(R.string.vc_tutorial_title_3, R.string.vc_tutorial_text_3, R.drawable.ic_img_robot),
    SAVE(R.string.vc_tutorial_title_4, R.string.vc_tutorial_text_4, R.drawable.ic_img_megaphone);

    /**
     * R resource ids fixed per constant and set once by the constructor, so they cannot change at
     * run time.
     */
    public final int titleRes;
    public final int subtitleRes;
    public final int imageRes;

    VoiceTutorialPage(int titleRes, int subtitleRes, int imageRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.imageRes = imageRes;
    }
}
