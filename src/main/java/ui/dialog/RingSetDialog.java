/*
 * Dialog that lets the user pick one MobileState among ringtone, alarm and notification and
 * reports it to a Function1 callback. ringtoneType is shared with RingSetAction, which the radio,
 * set and cancel buttons use to update it, sync the radios, and confirm or dismiss. The window is
 * widened to 90% of screen width.
 */
package ui.dialog;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.custUi.MobileState;

import actions.ClickAction;

import systemui.ViewFinder;

import app.binding.RingtoneSetBaseBinding;

import base.BaseDialog;


import viewutil.Preconditions2;

import display.AsyncTasks;

public final class RingSetDialog extends BaseDialog {
    /**
     * Starts as STATE_RINGTONE, so pressing set without touching a radio reports ringtone.
     */
    public MobileState ringtoneType = MobileState.STATE_RINGTONE;
    public final Activity activity;
    /**
     * Receives the chosen MobileState when the set button is pressed.
     */
    public final Function1 onConfirm;

    public RingSetDialog(FragmentActivity activity, Function1 resultCallback) {
        super(activity);
        this.activity = activity;
        this.onConfirm = resultCallback;
    }

    @Override // BaseDialog
    public final void setupListeners() {
        Preconditions2.setClickListener(((RingtoneSetBaseBinding) getBinding()).cancelButton, new ClickAction(this, 4));
        Preconditions2.setClickListener(((RingtoneSetBaseBinding) getBinding()).ringtonesRadio, new RingSetAction(this, 0));
        Preconditions2.setClickListener(((RingtoneSetBaseBinding) getBinding()).alarmRadio, new RingSetAction(this, 1));
        Preconditions2.setClickListener(((RingtoneSetBaseBinding) getBinding()).notificationRadio, new RingSetAction(this, 2));
        Preconditions2.setClickListener(((RingtoneSetBaseBinding) getBinding()).setButton, new RingSetAction(this, 3));
        Preconditions2.setClickListener(((RingtoneSetBaseBinding) getBinding()).cancelButton, new RingSetAction(this, 4));
    }

    @Override // BaseDialog
    public final int getLayoutId() {
        return R.layout.ring_set_dialog;
    }

    @Override // BaseDialog
    public final void setupViews() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        if (attributes != null) {
            // With a 720 px screen width the dialog becomes (int)(720 × 0.9) = 648 px wide.
            attributes.width = (int) (AsyncTasks.getScreenWidth(this.activity) * 0.9d);
        }
    }

    @Override // BaseDialog
    public final void prepareWindow() {
        ViewFinder.prepare(this.activity);
    }
}
