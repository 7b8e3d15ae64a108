/*
 * Value object grouping the video, audio, output and device display settings, compared field by
 * field.
 */
package app.recorder2;

import base.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import signals.PendingSignals;
import util.SharedStore;

public final class RecorderOptions {
    public final VideoOptions2 video;
    public final ViewFinder audio;
    public final PendingSignals output;
    public final SharedStore deviceDisplay;

    /**
     * The constructor does no null checks, but hashCode dereferences every field, so all four must
     * be non-null before hashing; equals uses areEqual and accepts nulls.
     */
    public RecorderOptions(VideoOptions2 video, ViewFinder audio, PendingSignals pendingSignals, SharedStore sharedStore) {
        this.video = video;
        this.audio = audio;
        this.output = pendingSignals;
        this.deviceDisplay = sharedStore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecorderOptions)) {
            return false;
        }
        RecorderOptions recorderOptions = (RecorderOptions) obj;
        return Intrinsics.areEqual(video, recorderOptions.video) && Intrinsics.areEqual(audio, recorderOptions.audio) && Intrinsics.areEqual(output, recorderOptions.output) && Intrinsics.areEqual(deviceDisplay, recorderOptions.deviceDisplay);
    }

    @Override
    public final int hashCode() {
        // The result is the usual 31-based combination: video·31³ + audio·31² + output·31 +
        // deviceDisplay, each term being that field's hash.
        return deviceDisplay.hashCode() + ((output.hashCode() + ((audio.hashCode() + (video.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        VideoOptions2 videoOptions = video;
        ViewFinder audioOptions = audio;
        PendingSignals outputOptions = output;
        SharedStore sharedStore = deviceDisplay;
        // The text is labelled Options, and each field prints through its own toString.
        return "Options(video=" + videoOptions + ", audio=" + audioOptions + ", output=" + outputOptions + ", deviceDisplay=" + sharedStore + ")";
    }
}
