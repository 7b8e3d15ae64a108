package app.voicechanger;

import androidx.lifecycle.MutableLiveData;

/**
 * The open-file list's state: the device's audio files (OpenFileState) and the chosen order
 * (sortState: 1 newest first, 2 oldest first).
 */
public class AudioViewModel extends OpenFileState {
    public final MutableLiveData<Integer> sortState = new MutableLiveData<>();
}
