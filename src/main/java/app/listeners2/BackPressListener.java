/*
 * Click listener that sends each tap to the held ChangeEffectActivity's onBackPressed. Mode 0 and
 * every other mode run the same call, so the mode chosen at construction does not change the
 * result.
 */
package app.listeners2;

import android.view.View;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;

public final class BackPressListener implements View.OnClickListener {
    public final int mode;
    public final ChangeEffectActivity activity;

    /**
     * Stores the activity whose back navigation runs on each click; i becomes mode.
     */
    public BackPressListener(ChangeEffectActivity changeEffectActivity, int i) {
        this.mode = i;
        this.activity = changeEffectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ChangeEffectActivity changeEffectActivity = this.activity;
        switch (i) {
            case 0:
                changeEffectActivity.onBackPressed();
                return;
            default:
                changeEffectActivity.onBackPressed();
                return;
        }
    }
}
