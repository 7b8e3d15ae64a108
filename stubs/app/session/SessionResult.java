// Stand-in for FFmpegKit's FFmpegSession (FFmpegKit is not served), under the name the app's
// callers use. It holds the arguments, the completion callback, the state and the real return code
// of the `ffmpeg` run (see app.tasks.AsyncSessionTask).
package app.session;

import com.arthenica.ffmpegkit.LogRedirectionStrategy;
import com.arthenica.ffmpegkit.SessionState;

import java.util.concurrent.Future;

public class SessionResult {
    public final String[] arguments;
    public final SessionCallback completeCallback;
    public final Object logCallback;
    public final Object statisticsCallback;
    public final LogRedirectionStrategy logRedirectionStrategy;

    public volatile SessionState state = SessionState.CREATED;
    /** ffmpeg's exit code, null until it has ended. */
    public volatile Integer returnCode;
    /** The exception text when ffmpeg could not be run, else null. */
    public volatile String failTrace;
    /** ffmpeg's console output. */
    public final StringBuilder output = new StringBuilder();

    /** The future of the submitted task. */
    public Future<?> future;

    public SessionResult(String[] arguments, SessionCallback completeCallback, Object logCallback,
                         Object statisticsCallback, LogRedirectionStrategy logRedirectionStrategy) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
        this.logRedirectionStrategy = logRedirectionStrategy;
    }
}
