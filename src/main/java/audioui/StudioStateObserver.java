/*
 * Watches a state integer for FragAudioStudio and keeps at most one StudioListUpdater from this
 * instance on the view model's liveData. State 1 attaches kind 0, state 2 attaches kind 1, and any
 * other value keeps the current one.
 */
package audioui;

import android.content.Context;

import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;

import androidx.lifecycle.Observer;

import app.voicechanger.AudioFilesState;

public final class StudioStateObserver
implements Observer {
    public final FragAudioStudio studio;
    public final Context context;
    /**
     * The updater attached last, removed before the next one is added so updaters do not stack.
     */
    private Observer listObserver;

    public StudioStateObserver(FragAudioStudio fragAudioStudio, Context context) {
        this.studio = fragAudioStudio;
        this.context = context;
    }

    @Override
    public final void onChanged(Object object) {
        Integer state = (Integer) object;
        FragAudioStudio fragAudioStudio = this.studio;
        if (state != null && state.intValue() == 1) {
            attachListObserver(fragAudioStudio, new StudioListUpdater(this, 0));
        } else if (state != null && state.intValue() == 2) {
            attachListObserver(fragAudioStudio, new StudioListUpdater(this, 1));
        }
    }

    private void attachListObserver(FragAudioStudio fragAudioStudio, Observer observer) {
        AudioFilesState viewModel = (AudioFilesState) fragAudioStudio.getViewModel();
        if (this.listObserver != null) {
            viewModel.liveData.removeObserver(this.listObserver);
        }
        this.listObserver = observer;
        // The activity is the lifecycle owner, so the updater also ends when the activity is
        // destroyed.
        viewModel.liveData.observe(fragAudioStudio.requireActivity(), observer);
    }
}
