/*
 * Runnable that defers a static call on a stored DashMediaSource. Type 0 runs DashMediaSource.a,
 * and every other type runs DashMediaSource.b, both with the stored source.
 */
package app.dash;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSourceRunnable implements Runnable {
    public final int type;
    public final DashMediaSource source;

    public DashSourceRunnable(DashMediaSource source, int n) {
        this.type = n;
        this.source = source;
    }

    @Override
    public final void run() {
        int n = type;
        Object v = source;
        // The default label is listed first but still catches only values other than 0. Case 0 is
        // last and simply ends the switch.
        switch (n) {
            default: {
                DashMediaSource.b((DashMediaSource)v);
                return;
            }
            case 0: {
                DashMediaSource.a((DashMediaSource)v);
            }
        }
    }
}
