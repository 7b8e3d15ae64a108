/*
 * Dialog showing the ringtone permission layout, with two text buttons wired through
 * RingtoneDialogAction. The second text only dismisses, while the first text runs the callback
 * held in onCancel and then dismisses. Despite the field's name, the callback runs only from the
 * first text, never from the dismiss-only one.
 */
package ui.dialog;

import kotlin.jvm.functions.Function0;
import android.app.Activity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import systemui.ViewFinder;

import app.binding.DualTextItemBinding;

import base.BaseDialog;


import viewutil.Preconditions2;

public final class PermissionRingtoneDialog extends BaseDialog {
    public final Activity activity;
    public final Function0 onCancel;

    public PermissionRingtoneDialog(Activity activity, Function0 permissionCallback) {
        super(activity);
        this.activity = activity;
        this.onCancel = permissionCallback;
    }

    @Override // BaseDialog
    public final void setupListeners() {
        Preconditions2.setClickListener(((DualTextItemBinding) getBinding()).secondText, new RingtoneDialogAction(this, 0));
        Preconditions2.setClickListener(((DualTextItemBinding) getBinding()).firstText, new RingtoneDialogAction(this, 1));
    }

    @Override // BaseDialog
    public final int getLayoutId() {
        return R.layout.premission_ringtone_dialog;
    }

    /**
     * Left empty: unlike the other dialogs here, this one does not change the window width.
     */
    @Override // BaseDialog
    public final void setupViews() {
    }

    @Override // BaseDialog
    public final void prepareWindow() {
        ViewFinder.prepare(this.activity);
    }
}
