/*
 * Forwards a click to the static StyledPlayerControlView.a, passing the stored control view and
 * the clicked view. Id 0 and every other id make this same call, so the id tells instances apart
 * without changing what a click does.
 */
package playerui;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ControlClickListener implements View.OnClickListener {
    public final int actionId;
    public final StyledPlayerControlView controlView;

    public ControlClickListener(StyledPlayerControlView styledPlayerControlView, int i) {
        this.actionId = i;
        this.controlView = styledPlayerControlView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        StyledPlayerControlView styledPlayerControlView = this.controlView;
        switch (i) {
            case 0:
                StyledPlayerControlView.a(styledPlayerControlView, view);
                return;
            default:
                StyledPlayerControlView.a(styledPlayerControlView, view);
                return;
        }
    }
}
