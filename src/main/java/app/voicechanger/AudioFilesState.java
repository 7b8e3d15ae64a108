package app.voicechanger;

import app.base.BaseState;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * State for storing a list of audio files.
 */
public final class AudioFilesState extends BaseState {
   /**
    * Cleared in LoadFilesTask.onPreExecute and refilled by its mode 0 scan.
    */
   public final ArrayList audioFiles = new ArrayList();
   public final MutableLiveData liveData = new MutableLiveData();
}
