/*
 * Holds the state of voice recording: observable isRecording, isPaused and isPlaying flags that
 * start false, a count that starts at 0, a LiveData for recorded files, a FileHelper, and a
 * StateHolder and StateCallback that both receive this state. Every field is final and set in the
 * constructor except service, which stays null until something assigns it.
 */
package app.voicechanger;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.norlenix.voiceavatar.changer.recordingServices.ServiceRecordingVoice;

import app.base.BaseState;
import androidx.lifecycle.MutableLiveData;
import app.files.FileHelper;
import app.callbacks.StateCallback;

/**
 * State for voice recording.
 */
public final class RecordingVoiceState extends BaseState {
   public final MutableLiveData recordedFiles;
   public final StateHolder stateHolder;
   public final ObservableInt count;
   public final ObservableBoolean isPlaying;
   public final StateCallback callback;
   public final ObservableBoolean isRecording;
   public final ObservableBoolean isPaused;
   public final FileHelper helper;
   public ServiceRecordingVoice service;

   public RecordingVoiceState() {
      this.recordedFiles = new MutableLiveData();
      this.helper = new FileHelper();
      this.stateHolder = new StateHolder(this);
      this.count = new ObservableInt(0);
      this.isPlaying = new ObservableBoolean(false);
      this.callback = new StateCallback(this, 1);
      this.isRecording = new ObservableBoolean(false);
      this.isPaused = new ObservableBoolean(false);
      new FileHelper();
   }
}
