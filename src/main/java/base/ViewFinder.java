package base;

/**
 * Audio options of a recording: RecordAudio (microphone) or NoAudio. Also carries the Kotlin
 * collections index-overflow check used by PreviewUpdateRunnable.
 */
public abstract class ViewFinder {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
