package audioui;

import android.content.Context;

import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;

import androidx.lifecycle.Observer;

import app.voicechanger.AudioFilesState;

/**
 * Maps the view model state to a list observer: 1 attaches StudioListUpdater kind 0 and 2 attaches
 * kind 1. Null or other states do nothing.
 */
public final class StudioStateObserver
implements Observer {
    public final FragAudioStudio studio;
    public final Context context;

    public StudioStateObserver(FragAudioStudio fragAudioStudio, Context context) {
        this.studio = fragAudioStudio;
        this.context = context;
    }

    @Override
    public final void onChanged(Object object) {
        Integer state = (Integer) object;
        FragAudioStudio fragAudioStudio = this.studio;
        if (state != null && state.intValue() == 1) {
            ((AudioFilesState) fragAudioStudio.getViewModel()).liveData.observe(fragAudioStudio.requireActivity(), new StudioListUpdater(this, 0));
        } else if (state != null && state.intValue() == 2) {
            ((AudioFilesState) fragAudioStudio.getViewModel()).liveData.observe(fragAudioStudio.requireActivity(), new StudioListUpdater(this, 1));
        }
    }
}
