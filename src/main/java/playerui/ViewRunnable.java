/*
 * Runs one deferred action on a stored View, cast according to the id. Id 0 passes it to
 * DefaultTimeBar.a and any other id passes it to StyledPlayerControlView.b, so a view of the wrong
 * type throws ClassCastException when run.
 */
package playerui;

import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ViewRunnable implements Runnable {
    public final int actionId;
    public final View view;

    public ViewRunnable(View view, int i) {
        this.actionId = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        View view = this.view;
        switch (i) {
            case 0:
                DefaultTimeBar.a((DefaultTimeBar) view);
                return;
            default:
                StyledPlayerControlView.b((StyledPlayerControlView) view);
                return;
        }
    }
}
