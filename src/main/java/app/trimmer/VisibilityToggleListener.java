package app.trimmer;

import android.view.View;

import com.gowtham.library.ui.ActVideoTrimmer;

/**
 * Type 0 hides j, g, l and m and shows n. Any other type does the exact opposite, so a pair of
 * listeners switches between two states.
 */
public final class VisibilityToggleListener implements View.OnClickListener {
    public final int type;

    public final ActVideoTrimmer trimmer;

    public VisibilityToggleListener(ActVideoTrimmer trimmer, int type) {
        this.type = type;
        this.trimmer = trimmer;
    }

    @Override
    public final void onClick(View view) {
        int fileCopyBufferSize = this.type;
        ActVideoTrimmer trimmer = this.trimmer;
        switch (fileCopyBufferSize) {
            case 0:
                trimmer.j.setVisibility(View.GONE);
                trimmer.g.setVisibility(View.GONE);
                trimmer.l.setVisibility(View.GONE);
                trimmer.m.setVisibility(View.GONE);
                trimmer.n.setVisibility(View.VISIBLE);
                return;
            default:
                trimmer.j.setVisibility(View.VISIBLE);
                trimmer.g.setVisibility(View.VISIBLE);
                trimmer.l.setVisibility(View.VISIBLE);
                trimmer.m.setVisibility(View.VISIBLE);
                trimmer.n.setVisibility(View.GONE);
                return;
        }
    }

}
