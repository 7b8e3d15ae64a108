/*
 * Touch handler that watches for a finger lift inside a rectangle anchored at one screen corner.
 * On a hit it restarts the controller's two-second CloseEventTimer. The corner comes from
 * controller field t, the rectangle from fields r and s converted from dp, and the screen extent
 * from the values logged as width and height. Touches are never consumed.
 */
package app.controller.tasks;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.ironsource.environment.h_2;
import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

public final class CloseButtonTouchListener implements View.OnTouchListener {
    public final w_2 controller;

    public CloseButtonTouchListener(w_2 controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only the end of a touch is tested.
        if (motionEvent.getAction() == 1) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            String tag = this.controller.h;
            Logger.i(tag, "X:" + x + " Y:" + y);
            int m = h_2.m();
            int n = h_2.n();
            Logger.i(this.controller.h, "Width:" + m + " Height:" + n);
            int dpToPx = SDKUtils.dpToPx(this.controller.r);
            int dpToPx2 = SDKUtils.dpToPx(this.controller.s);
            String position = this.controller.t;
            // Measure the touch point from the configured corner of the screen
            if ("top-right".equalsIgnoreCase(position)) {
                // Mirroring against the width turns x into a distance from the right edge; for
                // example, width 1080 and touch x 1050 give x = 30.
                x = m - x;
            } else if (!"top-left".equalsIgnoreCase(position)) {
                if ("bottom-right".equalsIgnoreCase(position)) {
                    x = m - x;
                    y = n - y;
                } else if (!"bottom-left".equalsIgnoreCase(position)) {
                    // An unrecognised position zeroes both coordinates, which then pass the bounds
                    // check whenever both converted sizes are non-negative.
                    x = 0;
                    y = 0;
                } else {
                    y = n - y;
                }
            }
            // The hit test compares distances from the chosen corner with the converted r
            // (horizontal) and s (vertical) sizes.
            if (x <= dpToPx && y <= dpToPx2) {
                // Clearing p arms the timer, so its finish sends forceClose unless p is set true
                // again before then.
                this.controller.p = false;
                // Any running countdown is cancelled first, so each controller has at most one
                // timer running from this listener.
                CountDownTimer countDownTimer = this.controller.q;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                this.controller.q = new CloseEventTimer(this).start();
            }
        }
        // Returning false leaves the event to the view's normal handling.
        return false;
    }
}
