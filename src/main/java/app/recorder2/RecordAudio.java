/*
 * Audio settings value with no fields, so every RecordAudio equals every other one.
 */
package app.recorder2;

import base.ViewFinder;
import util.DebugLogger;

public final class RecordAudio extends ViewFinder {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordAudio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from the constants shown in toString, which agrees with equals
        // treating all instances alike.
        int partial = DebugLogger.mixHash(3, DebugLogger.mixHash(44100, Integer.hashCode(1) * 31, 31), 31);
        return Integer.hashCode(1280000) + partial;
    }

    @Override
    public final String toString() {
        return "RecordAudio(source=1, samplingRate=44100, encoder=3, bitRate=1280000)";
    }
}
