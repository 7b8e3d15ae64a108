package base;

/** Audio options of a recording: RecordAudio (microphone) or NoAudio. */
public abstract class ViewFinder {
}
