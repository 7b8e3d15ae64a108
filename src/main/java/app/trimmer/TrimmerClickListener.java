package app.trimmer;

import android.view.View;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.gowtham.library.ui.ActVideoTrimmer;

public final class TrimmerClickListener implements View.OnClickListener {
    public final int type;

    public final ActVideoTrimmer trimmer;

    /**
     * Which action runs depends on type, which is fixed at construction.
     */
    public TrimmerClickListener(ActVideoTrimmer trimmer, int i) {
        this.type = i;
        this.trimmer = trimmer;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 finishes the screen, and type 1 dismisses progressDialog and then cancels the
        // native FFmpeg session 0L.
        int fileCopyBufferSize = this.type;
        ActVideoTrimmer activity = this.trimmer;
        switch (fileCopyBufferSize) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.progressDialog.dismiss();
                FFmpegKitConfig.nativeFFmpegCancel(0L);
                return;
            // Types 2, 3 and every other value all call onVideoClicked(). The cases are separate but
            // behave the same.
            case 2:
                activity.onVideoClicked();
                return;
            case 3:
                activity.onVideoClicked();
                return;
            default:
                activity.onVideoClicked();
                return;
        }
    }

}
