/*
 * Mirrors a recording's second counter, held in an ObservableInt, onto RecordingActivity's status
 * text as hours, minutes and seconds.
 */
package app.listeners2;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.norlenix.voiceavatar.changer.activity.RecordingActivity;

import app.binding.RecordBaseBinding;

public final class RecordingStateListener extends Observable.OnPropertyChangedCallback {
    public final int type;
    public final RecordingActivity activity;

    public RecordingStateListener(RecordingActivity recordingActivity, int i) {
        super();
        this.type = i;
        this.activity = recordingActivity;
    }

    // Both types show the service's second counter as hh:mm:ss on the timer text.
    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // Example: 3725 seconds splits into 3725/3600 = 1, (3725/60)%60 = 2 and 3725%60 = 5, each
        // passed to formatTwoDigits. Hours do not wrap, so 90000 seconds gives 25.
        int seconds = ((ObservableInt) sender).get();
        String text = RecordingActivity.formatTwoDigits(seconds / 3600) + ":" + RecordingActivity.formatTwoDigits((seconds / 60) % 60) + ":" + RecordingActivity.formatTwoDigits(seconds % 60);
        // Posting through runOnUiThread keeps the view update on the UI thread, whichever thread
        // changed the counter.
        this.activity.runOnUiThread(() -> ((RecordBaseBinding) this.activity.getDataBinding()).statusText.setText(text));
    }
}
