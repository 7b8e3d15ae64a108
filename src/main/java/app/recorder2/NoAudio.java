/*
 * Shared ViewFinder instance, DEFAULT, usable as RecorderOptions' audio setting.
 */
package app.recorder2;

import base.ViewFinder;

public final class NoAudio extends ViewFinder {
    public static final NoAudio DEFAULT = new NoAudio();
}
