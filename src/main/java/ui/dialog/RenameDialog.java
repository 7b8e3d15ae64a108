/*
 * Dialog with two modes, chosen by which constructor is used. Mode 0 shows a message with an exit
 * button labelled by inActiveText, and mode 1 lets the user edit a file name. Each BaseDialog hook
 * switches on mode to pick the layout, cast the binding to the matching class and attach
 * ConfirmDialogAction or RenameDialogActions handlers. In mode 1, setupViews splits the base name
 * at its last underscore, shows the front part for editing and keeps the tail in inActiveText,
 * which RenameDialogActions later passes to onConfirm.
 */
package ui.dialog;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import kotlin.Function;

import systemui.ViewFinder;

import app.listeners2.StopRecordingAction;

import app.binding.InputBaseBinding;
import app.binding.TextDialogBaseBinding;

import audioui.RenameConfirm;

import base.BaseDialog;

import viewutil.Preconditions2;

import display.AsyncTasks;

import speech.listener.FileNameHelper;

public final class RenameDialog extends BaseDialog {
    public static final int DEFAULT_INDEX = 0;

    // 0: audio-not-saved prompt, 1: rename prompt
    public final int mode;
    public final String fileName;
    /**
     * Mutable: in mode 0 it is the exit button label given to the constructor; in mode 1 it starts
     * empty and setupViews overwrites it with the file-name suffix.
     */
    public String inActiveText;
    public final Activity activity;
    /**
     * Held as a plain Function; the click handlers cast it to Function0 in mode 0 and to Function2
     * in mode 1, so each constructor must receive a callback of the matching type.
     */
    public final Function onConfirm;


    public RenameDialog(String str, String inActiveText, Activity activity, StopRecordingAction stopRecordingAction) {
        super(activity);
        this.mode = 0;
        this.fileName = str;
        this.inActiveText = inActiveText;
        this.activity = activity;
        this.onConfirm = stopRecordingAction;
    }

    public RenameDialog(FragmentActivity fragmentActivity, String str, RenameConfirm renameConfirm) {
        super(fragmentActivity);
        this.mode = 1;
        this.fileName = str;
        this.activity = fragmentActivity;
        this.onConfirm = renameConfirm;
        this.inActiveText = "";
    }

    @Override
    public final void setupListeners() {
        switch (this.mode) {
            case 0:
                Preconditions2.setClickListener(((TextDialogBaseBinding) getBinding()).cancelButton, new ConfirmDialogAction(this, 0));
                Preconditions2.setClickListener(((TextDialogBaseBinding) getBinding()).exitButton, new ConfirmDialogAction(this, 1));
                return;
            default:
                Preconditions2.setClickListener(((InputBaseBinding) getBinding()).cancelButton, new RenameDialogActions(this, 0));
                Preconditions2.setClickListener(((InputBaseBinding) getBinding()).confirmButton, new RenameDialogActions(this, 1));
                Preconditions2.setClickListener(((InputBaseBinding) getBinding()).deleteIcon, new RenameDialogActions(this, 2));
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.mode) {
            case 0:
                return R.layout.audio_not_save_dialog;
            default:
                return R.layout.rename_dialog;
        }
    }

    @Override
    public final void setupViews() {
        Window window;
        int mode = this.mode;
        Activity activity = this.activity;
        String str = this.fileName;
        WindowManager.LayoutParams attributes = null;
        switch (mode) {
            case 0:
                window = getWindow();
                if (window != null) {
                    attributes = window.getAttributes();
                }
                if (attributes != null) {
                    // Both modes set the width to 90% of screen width before filling in text;
                    // attributes stays null when there is no window.
                    attributes.width = (int) (AsyncTasks.getScreenWidth(activity) * 0.9d);
                }
                ((TextDialogBaseBinding) getBinding()).contentText.setText(str);
                ((TextDialogBaseBinding) getBinding()).exitButton.setText(this.inActiveText);
                return;
            default:
                window = getWindow();
                if (window != null) {
                    attributes = window.getAttributes();
                }
                if (attributes != null) {
                    attributes.width = (int) (AsyncTasks.getScreenWidth(activity) * 0.9d);
                }
                // the base name is "<name>_<suffix>"; only the name is editable
                String[] parts = FileNameHelper.getBaseName(str).split("_(?=[^_]*$)");
                // The lookahead matches only the last underscore, so "voice_rec_12" splits into
                // "voice_rec" and "12". A base name with no underscore, or one ending in it,
                // yields a single element, and parts[1] then throws
                // ArrayIndexOutOfBoundsException.
                String name = parts[0];
                this.inActiveText = parts[1];
                ((InputBaseBinding) getBinding()).input.setText(name);
                return;
        }
    }

    @Override
    public final void prepareWindow() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                ViewFinder.prepare(activity);
                return;
            default:
                ViewFinder.prepare(activity);
                return;
        }
    }
}
