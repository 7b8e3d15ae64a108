/*
 * Confirmation dialog for a delete, whose buttons act through DialogDismissAction modes. The
 * cancel button only closes the dialog, while the delete button runs the supplied DeleteAction and
 * then closes it. The window is widened to 90% of screen width, and the BaseDialog hooks supply
 * the layout and pass the activity to ViewFinder.prepare.
 */
package ui.dialog;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.binding.TwoTextBaseBinding;

import audioui.DeleteAction;

import base.BaseDialog;


import viewutil.Preconditions2;

import display.AsyncTasks;

import systemui.ViewFinder;

public final class DeleteDialog extends BaseDialog {
    public final Activity activity;
    public final Function0 onConfirm;

    public DeleteDialog(FragmentActivity activity, DeleteAction deleteAction) {
        super(activity);
        this.activity = activity;
        this.onConfirm = deleteAction;
    }

    @Override // BaseDialog
    public final void setupListeners() {
        Preconditions2.setClickListener(((TwoTextBaseBinding) getBinding()).cancelButton, new DialogDismissAction(this, 0));
        Preconditions2.setClickListener(((TwoTextBaseBinding) getBinding()).deleteButton, new DialogDismissAction(this, 1));
    }

    @Override // BaseDialog
    public final int getLayoutId() {
        return R.layout.delete_dialog;
    }

    @Override // BaseDialog
    public final void setupViews() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        if (attributes != null) {
            // For a 1080 px screen width this gives (int)(1080 × 0.9) = 972; with no window or no
            // attributes the width is left alone.
            attributes.width = (int) (AsyncTasks.getScreenWidth(this.activity) * 0.9d);
        }
    }

    @Override // BaseDialog
    public final void prepareWindow() {
        ViewFinder.prepare(this.activity);
    }
}
