/*
 * Fixed, ordered tutorial pages. Each constant stores three resource ids (title string, body
 * string and drawable) in public final fields, and the declaration order WRITE, RECORD, SHARE is
 * the order values() returns.
 */
package com.tools.prompter.tutorial.model;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

/** The teleprompter tutorial's pages (TutorialActivity, three pages): title, text and picture. */
public enum OnBoardingPage {
    /**
     * All three pages use the same drawable.
     */
    WRITE(R.string.tutorial_title_write, R.string.tutorial_text_write, R.drawable.ic_play_icon),
    RECORD(R.string.tutorial_title_record, R.string.tutorial_text_record, R.drawable.ic_play_icon),
    SHARE(R.string.tutorial_title_share, R.string.tutorial_text_share, R.drawable.ic_play_icon);

    public final int titleRes;
    public final int subtitleRes;
    public final int imageRes;

    OnBoardingPage(int titleRes, int subtitleRes, int imageRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.imageRes = imageRes;
    }
}
