package app.voicechanger;

/**
 * Simple wrapper class, that holds
 * the reference to the RecordingVoiceState.
 */
public final class StateHolder {
   public final RecordingVoiceState state;

   /**
    * RecordingVoiceState creates one of these pointing back at itself.
    */
   public StateHolder(RecordingVoiceState state) {
      this.state = state;
   }
}
