/*
 * Runnable that starts an asynchronous FFmpeg job for one of two operations, chosen by variant.
 * Variant 0 combines the video stream of videoFilePath with the audio of audioFilePath into a path
 * from FilePaths.getVideoFilePath. Any other variant treats audioFilePath as a sticker image and
 * overlays it on the video, writing to a path from getWatermarkFilePath. Both branches split the
 * command with FFmpegKitConfig.parseArguments, wrap it in a SessionResult together with an object
 * built from the listener and output path, and submit it to FFmpegKit's shared executor. run
 * returns without waiting for the job.
 */
package app.export;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.io.File;

import actions.DeferredAction;
import app.analytics.events.CallbackDispatcher;
import app.nativead.NativeAdFactory;
import app.session.SessionResult;
import app.tasks.AsyncSessionTask;
import kotlin.jvm.internal.Intrinsics;

public final class FfmpegTask implements Runnable {
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                String str = this.fileName;
                File file = this.videoFilePath;
                File file2 = this.audioFilePath;
                OnAudioReadyListener onAudioReadyListener = this.onAudioReadyListener;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(str, "$fileName");
                Intrinsics.checkNotNullParameter(file, "$videoFilePath");
                Intrinsics.checkNotNullParameter(file2, "$audioFilePath");
                Intrinsics.checkNotNullParameter(onAudioReadyListener, "$onAudioReadyListener");
                // Example: fileName "clip" gives <external Video dir>/Videoclip.mp4.
                String str2 = FilePaths.getVideoFilePath(context, "VIDEO", str);
                // Keeps the video stream and takes the audio from the second input
                String ffmpegCommand = "-i " + file + " -i " + file2 + " -c:v copy -map 0:v:0 -map 1:a:0 " + str2;
                NativeAdFactory nativeAdFactory = new NativeAdFactory(onAudioReadyListener, 7, file2, str2);
                // File values enter the command through string concatenation, so their path text
                // is used as given.
                String[] ffmpegCommandArguments = FFmpegKitConfig.parseArguments(ffmpegCommand);
                SessionResult ffmpegSession = new SessionResult(ffmpegCommandArguments, nativeAdFactory, null, null, FFmpegKitConfig.globalLogRedirectionStrategy);
                AsyncSessionTask asyncFFmpegExecuteTask = new AsyncSessionTask(ffmpegSession);
                // Keeps the Future returned by submit on the session; nothing here waits on it.
                ffmpegSession.future = FFmpegKitConfig.asyncExecutorService.submit(asyncFFmpegExecuteTask);
                return;
            default:
                Context context2 = this.context;
                String str3 = this.fileName;
                File file3 = this.videoFilePath;
                File file4 = this.audioFilePath;
                OnAudioReadyListener onAudioReadyListener2 = this.onAudioReadyListener;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(str3, "$fileName");
                Intrinsics.checkNotNullParameter(file3, "$videoFilePath");
                // Here the second file is named the sticker, matching its use as the overlay
                // input.
                Intrinsics.checkNotNullParameter(file4, "$stickerPath");
                Intrinsics.checkNotNullParameter(onAudioReadyListener2, "$onAudioReadyListener");
                // Example: fileName "clip" gives <external Watermark dir>/Watermarkclip.mp4.
                String str4 = FilePaths.getWatermarkFilePath(context2, "VIDEO", str3);
                // Scales the sticker to 100x100 and overlays it 10px from the bottom-right corner
                String ffmpegCommandWatermark = "-i " + file3 + " -i " + file4 + " -filter_complex '[1:v]scale=100:100[wm];[0:v][wm]overlay=W-w-10:H-h-10' " + str4;
                // Unlike variant 0, the callback gets only the listener and output path, not the
                // input file.
                CallbackDispatcher nativeAdFactory2 = new CallbackDispatcher(4, onAudioReadyListener2, str4);
                String[] ffmpegCommandArgumentsWatermark = FFmpegKitConfig.parseArguments(ffmpegCommandWatermark);
                SessionResult ffmpegSessionWatermark = new SessionResult(ffmpegCommandArgumentsWatermark, nativeAdFactory2, null, null, FFmpegKitConfig.globalLogRedirectionStrategy);
                AsyncSessionTask asyncFFmpegExecuteTaskWatermark = new AsyncSessionTask(ffmpegSessionWatermark);
                ffmpegSessionWatermark.future = FFmpegKitConfig.asyncExecutorService.submit(asyncFFmpegExecuteTaskWatermark);
                return;
        }
    }

    public final OnAudioReadyListener onAudioReadyListener;

    public final File videoFilePath;

    public final File audioFilePath;

    public final String fileName;

    public final Context context;

    /**
     * 0 selects the audio combining job; every other value selects the sticker overlay.
     */
    public final int variant;

    /**
     * Accepts an AppCompatActivity and a DeferredAction but stores them as the wider Context and
     * OnAudioReadyListener types.
     */
    public FfmpegTask(AppCompatActivity context, String fileName, File videoFilePath, File audioFilePath, DeferredAction onAudioReadyListener, int i) {
        this.variant = i;
        this.context = context;
        this.fileName = fileName;
        this.videoFilePath = videoFilePath;
        this.audioFilePath = audioFilePath;
        this.onAudioReadyListener = onAudioReadyListener;
    }

}
