/*
 * Holds the Context and RecorderOptions for a recording, plus a ProjectionStopHandler set from
 * outside.
 */
package app.recorder2;

import android.content.Context;

import com.pelvalix.recording.services.RecorderState;

import kotlin.jvm.internal.Intrinsics;
import projection.ProjectionStopHandler;

public final class RecorderController {
    public final Context context;
    public final RecorderOptions options;
    public ProjectionStopHandler stateListener;

    public RecorderController(Context context, RecorderOptions recorderOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.options = recorderOptions;
    }

    public static RecorderState.State currentState() {
        RecorderState.State state = (RecorderState.State) RecorderStateHolder.stateStore.getValue();
        // The shared LiveData starts empty, and an empty value reads as STOPPED, so this never
        // returns null.
        return state == null ? RecorderState.State.STOPPED : state;
    }
}
