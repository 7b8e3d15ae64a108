/*
 * Session completion callback that turns the session state into a call to the ready listener with
 * a success flag and a path.
 */
package app.media2;

import com.arthenica.ffmpegkit.SessionState;

import kotlin.jvm.functions.Function2;
import app.session.SessionCallback;
import app.session.SessionResult;
import kotlin.jvm.internal.Intrinsics;

public final class VideoConversionCallback implements SessionCallback {
    public final Function2 onVideoReadyListener; // Invoked with a Boolean and a String
    public final String outputVideoPath;

    public VideoConversionCallback(String outputVideoPath, Function2 onVideoReadyListener) {
        this.onVideoReadyListener = onVideoReadyListener;
        this.outputVideoPath = outputVideoPath;
    }

    @Override
    public final void onSessionCompleted(SessionResult session) {
        Function2 listener = this.onVideoReadyListener;
        // Both captured fields are null-checked before the state is read, so a null field throws
        // even for sessions that are then ignored.
        Intrinsics.checkNotNullParameter(listener, "$onVideoReadyListener");
        String videoPath = this.outputVideoPath;
        Intrinsics.checkNotNullParameter(videoPath, "$outputVideoPath");

        SessionState state = session.state;

        // With no state, the listener is never called.
        if (state == null) {
            return;
        }

        // Only the state with ordinal 3 reports the finished video
        switch (state.ordinal()) {
            // Ordinals 0 to 2 report failure with an empty path; ordinals above 3 match no case
            // and call nothing.
            case 0:
            case 1:
            case 2:
                listener.invoke(false, "");
                break;

            case 3:
                listener.invoke(true, videoPath);
                break;
        }
    }



}
