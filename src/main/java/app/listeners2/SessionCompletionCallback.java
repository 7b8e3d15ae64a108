/*
 * Adapts an FFmpegKit session result to a one-argument callback. It checks the stored path and
 * callback for null and then sends one Boolean, which is decided by the session state alone.
 */
package app.listeners2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.arthenica.ffmpegkit.SessionState;

import app.session.SessionCallback;
import app.session.SessionResult;

public final class SessionCompletionCallback implements SessionCallback {
  /**
   * Receives exactly one Boolean for each onComplete call.
   */
  public final Function1 callback;
  public final int kind;
  /**
   * Must be non-null when onComplete runs, or its null check throws NullPointerException before
   * the callback is called.
   */
  public final String outputVideoPath;

  public SessionCompletionCallback(String str, Function1 resultCallback, int i) {
    this.kind = i;
    this.outputVideoPath = str;
    this.callback = resultCallback;
  }

  /**
   * Reports success or failure of an FFmpeg session to the stored callback; both kinds behave
   * alike.
   */
  @Override
  public final void onComplete(SessionResult session) {
    // Only the state is tested, so a COMPLETED session sends TRUE even with a nonzero returnCode,
    // and any other state, such as FAILED, sends FALSE.
    SessionState sessionState = SessionState.COMPLETED;
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(outputVideoPath, "$outputVideoPath");
        Function1 callBack = callback;
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullExpressionValue(String.format("FFmpeg process exited with state %s and rc %s.%s",
            session.state, session.returnCode, session.failTrace), "format(...)"
        );
        // session.state must be non-null, or equals throws NullPointerException and the callback
        // is never called.
        if (session.state.equals(sessionState)) {
          callBack.invoke(Boolean.TRUE);
        } else {
          callBack.invoke(Boolean.FALSE);
        }
        return;
      default:
        Intrinsics.checkNotNullParameter(outputVideoPath, "$outputVideoPath");
        Function1 callBack2 = callback;
        Intrinsics.checkNotNullParameter(callBack2, "$callBack");
        Intrinsics.checkNotNullExpressionValue(String.format("FFmpeg process exited with state %s and rc %s.%s",
            session.state, session.returnCode, session.failTrace), "format(...)"
        );
        if (session.state.equals(sessionState)) {
          callBack2.invoke(Boolean.TRUE);
        } else {
          callBack2.invoke(Boolean.FALSE);
        }
        return;
    }
  }
}
