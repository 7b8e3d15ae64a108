/*
 * Runs a three-second countdown at one-second intervals on a ConfirmDialog overlay, once start is
 * called. Each tick shows the whole seconds left in the overlay's title view with a zoom-in
 * animation. On finish, the overlay's root view is removed and its callback receives true.
 */
package app.recorder2;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import kotlin.jvm.functions.Function1;
import dialogs.ConfirmDialog;
import viewbinding.TutorialPageItemBinding;

public final class OverlayCountdownTimer extends CountDownTimer {
    public final ConfirmDialog overlay;

    public OverlayCountdownTimer(ConfirmDialog confirmDialog) {
        // 3000 ms total with a tick every 1000 ms.
        super(3000L, 1000L);
        this.overlay = confirmDialog;
    }

    @Override
    public final void onFinish() {
        ConfirmDialog confirmDialog = overlay;
        ViewManager viewManager = confirmDialog.getViewManager();
        // Without a view manager the removal is skipped, but the callback still fires.
        if (viewManager != null) {
            viewManager.removeView((LinearLayout) ((TutorialPageItemBinding) confirmDialog.binding).rootGroup);
        }
        ((Function1) confirmDialog.callback).invoke(Boolean.TRUE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division gives whole seconds, so 2400 ms left shows 2; within a 3 s span the %
        // 60 never changes the value.
        int seconds = ((int) (millisUntilFinished / 1000)) % 60;
        ConfirmDialog confirmDialog = overlay;
        TutorialPageItemBinding tutorialPageItemBinding = (TutorialPageItemBinding) confirmDialog.binding;
        tutorialPageItemBinding.titleView.setText(String.valueOf(seconds));
        // The animation is reloaded and restarted on each tick, so every new number zooms in.
        Animation loadAnimation = AnimationUtils.loadAnimation((Context) confirmDialog.context, R.anim.doc_zoom_in);
        tutorialPageItemBinding.titleView.startAnimation(loadAnimation);
    }
}
