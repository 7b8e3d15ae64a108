package app.nativead;

import com.arthenica.ffmpegkit.SessionState;

import java.io.File;

import app.export.OnAudioReadyListener;
import app.session.SessionCallback;
import app.session.SessionResult;

/**
 * Kind 7: the end of the voice changer's export session (FfmpegTask variant 0). A run that
 * completed with return code 0 hands the output path to the listener; any other end is an error.
 */
public final class NativeAdFactory implements SessionCallback {
    public final OnAudioReadyListener listener;
    public final int kind;
    public final File audioFile;
    public final String outputPath;

    public NativeAdFactory(OnAudioReadyListener listener, int kind, File audioFile, String outputPath) {
        this.listener = listener;
        this.kind = kind;
        this.audioFile = audioFile;
        this.outputPath = outputPath;
    }

    @Override
    public void onSessionCompleted(SessionResult session) {
        Integer rc = session.returnCode;
        if (session.state == SessionState.COMPLETED && rc != null && rc == 0) {
            listener.onAudioReady(audioFile.getAbsolutePath(), outputPath);
        } else {
            listener.onError();
        }
    }
}
