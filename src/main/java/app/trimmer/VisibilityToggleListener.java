/*
 * Click handler that switches the trimmer screen between its full controls and a single
 * show-controls view.
 */
package app.trimmer;

import android.view.View;

import com.gowtham.library.ui.ActVideoTrimmer;

/**
 * Type 0 hides controlsView, positionView, rangeView and labelsView and shows showControlsView.
 * Any other type does the exact opposite, so a pair of listeners switches between two states.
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
        // After either branch runs, exactly one of the two groups is visible.
        switch (fileCopyBufferSize) {
            case 0:
                // GONE rather than INVISIBLE, so the hidden views also give up their layout space.
                trimmer.controlsView.setVisibility(View.GONE);
                trimmer.positionView.setVisibility(View.GONE);
                trimmer.rangeView.setVisibility(View.GONE);
                trimmer.labelsView.setVisibility(View.GONE);
                trimmer.showControlsView.setVisibility(View.VISIBLE);
                return;
            default:
                // Restores the four control views. showControlsView goes GONE, so it cannot be
                // clicked while the full controls are shown.
                trimmer.controlsView.setVisibility(View.VISIBLE);
                trimmer.positionView.setVisibility(View.VISIBLE);
                trimmer.rangeView.setVisibility(View.VISIBLE);
                trimmer.labelsView.setVisibility(View.VISIBLE);
                trimmer.showControlsView.setVisibility(View.GONE);
                return;
        }
    }

}
