/*
 * Confirm handler for a text-entry dialog. Non-empty text goes to the callback as (true, text) and
 * closes the dialog. Empty text leaves the dialog open, marks the field with an error and shows a
 * toast through the fragment.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.base.BaseFragment;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputListener implements View.OnClickListener {

    public final AppCompatEditText editText;
    public final Function2 callBack;
    public final AlertDialog alertDialog;
    public final BaseFragment fragment;

    public TextInputListener(AppCompatEditText editText,
                             Function2 callBack,
                             AlertDialog alertDialog,
                             BaseFragment fragment) {
        this.editText = editText;
        this.callBack = callBack;
        this.alertDialog = alertDialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // String.valueOf also turns a null Editable into text rather than throwing.
        String text = String.valueOf(this.editText.getText());
        // There is no trimming, so input of only spaces, such as "  ", counts as text and is
        // passed to the callback.
        if (!Intrinsics.areEqual(text, "") && text.length() > 0) {
            this.callBack.invoke(Boolean.TRUE, text);
            this.alertDialog.dismiss();
        } else {
            // Keep the dialog open and flag the empty input
            this.alertDialog.setCancelable(false);
            // The same message is set as the field error and also passed to showToast. Focus
            // moves back to the field for correction.
            this.editText.requestFocus();
            this.editText.setError(this.fragment.getResources().getString(R.string.please_enter_text));
            this.fragment.showToast(this.fragment.getResources().getString(R.string.please_enter_text));
        }
    }

}
