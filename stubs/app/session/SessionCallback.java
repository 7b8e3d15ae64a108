// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback (FFmpegKit is not served), under the name
// the app's callers use. The callers name the one method in three ways; the session calls
// onSessionCompleted, and each form passes on to the next, so a class may implement any one.
package app.session;

public interface SessionCallback {
    default void onSessionCompleted(SessionResult session) {
        onComplete(session);
    }

    default void onComplete(SessionResult session) {
        onSessionFinished(session);
    }

    default void onSessionFinished(SessionResult session) {
    }
}
