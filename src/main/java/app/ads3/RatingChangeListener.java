/*
 * Rating bar listener that updates the submit button. A positive rating sets the text colour and
 * enables the button. A zero rating only sets the text colour and leaves the enabled state as it
 * was.
 */
package app.ads3;

import android.content.Context;
import android.widget.Button;
import android.widget.RatingBar;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Button submitButton;
    public final Context context;

    public RatingChangeListener(Button button, Context context) {
        this.submitButton = button;
        this.context = context;
    }

    @Override
    public final void onRatingChanged(RatingBar r, float v, boolean b) {
        // The rating is read from the bar rather than from v; both hold the new value when this
        // callback fires.
        float rating = r.getRating();

        if (rating <= 0.0F) {
            this.submitButton.setTextColor(this.context.getResources().getColor(R.color.white));
        } else {
            this.submitButton.setTextColor(this.context.getResources().getColor(R.color.white));
            this.submitButton.setEnabled(true);
        }

    }
}
