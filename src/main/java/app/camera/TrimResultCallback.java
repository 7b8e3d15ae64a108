package app.camera;

import android.content.Intent;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.gowtham.library.ui.ActVideoTrimmer;

import engine.app.server.v2.Slave;

import app.session.SessionCallback;
import app.session.SessionResult;
import app.tasks.AsyncSessionTask;
import app.trimmer.TrimmerUiAction;
import views.ViewFinder;

import java.io.File;

/**
 * Completion of the trimmer's FFmpeg session; the target is the ActVideoTrimmer. (Its CameraX role,
 * FocusMeteringControl's enableExternalFlashAeMode resolver, was removed: CameraX is not built.)
 */
public final class TrimResultCallback
        implements SessionCallback {

    public final boolean field;
    public final Object target;

    public TrimResultCallback(Object target, boolean field) {
        this.target = target;
        this.field = field;
    }

    @Override
    public final void onComplete(SessionResult sessionResult) {
        int n;
        ActVideoTrimmer actVideoTrimmer = (ActVideoTrimmer) this.target;
        n = sessionResult.returnCode;
        // Code 0 returns the output path O to the caller under "trimmed_video_path" with result
        // -1, then finishes.
        if (n == 0) {
            actVideoTrimmer.progressDialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("trimmed_video_path", actVideoTrimmer.outputPath);
            actVideoTrimmer.setResult(-1, intent);
            actVideoTrimmer.finish();
            return;
        }
        // Code 255 only dismisses progressDialog when it is showing. There is no retry and no UI
        // action.
        if (n == 255) {
            if (!actVideoTrimmer.progressDialog.isShowing()) return;
            actVideoTrimmer.progressDialog.dismiss();
            return;
        }
        // Any other code retries once when field is true. Partial output at O is deleted first. -t
        // gets lastMaxValue minus lastMinValue because it is a length measured from the -ss start.
        // The new callback carries false, so a second failure skips this branch.
        if (this.field) {
            File file = new File(actVideoTrimmer.outputPath);
            if (file.exists()) {
                file.delete();
            }
            // The watermark overlay is only added for users without a purchase.
            String[] string = !Slave.hasPurchased(actVideoTrimmer)
                    && !actVideoTrimmer.T.booleanValue()
                    && Slave.ETC_3.equals("1")
                    && !Slave.ETC_3.isEmpty()
                    && !actVideoTrimmer.T.booleanValue()
                    ? new String[]{
                            "-ss",
                            ViewFinder.formatTime(actVideoTrimmer.lastMinValue),
                            "-i",
                            String.valueOf(actVideoTrimmer.uri),
                            "-i",
                            actVideoTrimmer.watermarkStickerPath(),
                            "-t",
                            ViewFinder.formatTime(actVideoTrimmer.lastMaxValue - actVideoTrimmer.lastMinValue),
                            "-filter_complex",
                            "[1:v]scale=100:100[wm];[0:v][wm]overlay=W-w-10:H-h-10",
                            "-async",
                            "1",
                            actVideoTrimmer.outputPath
                    }
                    : new String[]{
                            "-ss",
                            ViewFinder.formatTime(actVideoTrimmer.lastMinValue),
                            "-i",
                            String.valueOf(actVideoTrimmer.uri),
                            "-t",
                            ViewFinder.formatTime(actVideoTrimmer.lastMaxValue - actVideoTrimmer.lastMinValue),
                            "-async",
                            "1",
                            actVideoTrimmer.outputPath
                    };
            try {
                SessionResult session =
                        new SessionResult(
                                string,
                                new TrimResultCallback(actVideoTrimmer, false),
                                null,
                                null,
                                FFmpegKitConfig.globalLogRedirectionStrategy);
                AsyncSessionTask asyncSessionTask = new AsyncSessionTask(session);
                // The submitted future is stored on the session.
                session.future = FFmpegKitConfig.asyncExecutorService.submit(asyncSessionTask);
                return;
            } catch (Exception exception) {
                // If building or submitting the session throws, only the trace is printed and the
                // UI action below never runs.
                exception.printStackTrace();
                return;
            }
        }
        // Reached only after a failed run that is not retried.
        if (actVideoTrimmer.progressDialog.isShowing()) {
            actVideoTrimmer.progressDialog.dismiss();
        }
        actVideoTrimmer.runOnUiThread(new TrimmerUiAction(actVideoTrimmer, 1));
    }
}
