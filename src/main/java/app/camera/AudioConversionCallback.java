package app.camera;

import android.os.Handler;
import android.os.Looper;

import com.arthenica.ffmpegkit.SessionState;

import app.export.AudioReadyCallback;
import app.export.OnAudioReadyListener;
import app.helpers.ActionRunnable;
import app.session.SessionCallback;
import app.session.SessionResult;

/**
 * Completion of the "extract the audio of a video to MP3" ffmpeg session (ActionRunnable type 6).
 * The listener is always called on the main thread: onAudioReady(audioPath, videoPath) through
 * ActionRunnable type 7 when ffmpeg ended with code 0; onCancel (the "no audio stream" message)
 * when ffmpeg ended with another code, for example a video without an audio track; onError when
 * ffmpeg could not be run at all.
 */
public final class AudioConversionCallback implements SessionCallback {
    public final String command;
    public final String audioPath;
    public final OnAudioReadyListener listener;
    public final String videoPath;

    public AudioConversionCallback(String command, String audioPath, OnAudioReadyListener listener, String videoPath) {
        this.command = command;
        this.audioPath = audioPath;
        this.listener = listener;
        this.videoPath = videoPath;
    }

    @Override
    public void onSessionCompleted(SessionResult session) {
        Runnable result;
        if (session.state == SessionState.COMPLETED && session.returnCode != null && session.returnCode == 0) {
            result = new ActionRunnable(listener, 7, audioPath, videoPath);
        } else if (session.state == SessionState.COMPLETED) {
            result = new AudioReadyCallback(listener, 3);
        } else {
            result = new AudioReadyCallback(listener, 1);
        }
        new Handler(Looper.getMainLooper()).post(result);
    }
}
