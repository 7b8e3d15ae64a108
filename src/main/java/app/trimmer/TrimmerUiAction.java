package app.trimmer;

import android.widget.Toast;

import com.gowtham.library.ui.ActVideoTrimmer;

/** Kind 1: a trim that failed for good is reported to the user. */
public final class TrimmerUiAction implements Runnable {
    public final ActVideoTrimmer trimmer;
    public final int kind;

    public TrimmerUiAction(ActVideoTrimmer trimmer, int kind) {
        this.trimmer = trimmer;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(trimmer, "Failed to trim", Toast.LENGTH_SHORT).show();
    }
}
