/*
 * Click handler for the rename layout of RenameDialog, with its behavior fixed by the mode passed
 * in. The confirm path reads the input field, trims it and validates it before handing it on. Each
 * rejection is reported with a short toast while the dialog stays open.
 */
package ui.dialog;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.widget.Toast;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.InputBaseBinding;



/**
 * Mode 0 cancels, 1 checks the typed name and confirms, and any other mode clears the input; 0 and
 * others return Unit.INSTANCE.
 */
public final class RenameDialogActions implements Function1 {
    public final int mode;
    public final RenameDialog dialog;

    public RenameDialogActions(RenameDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit boundItem = Unit.INSTANCE;
        int mode = this.mode;
        RenameDialog renameDialog = this.dialog;
        switch (mode) {
            case 0:
                renameDialog.dismiss();
                return boundItem;
            case 1:
                // StringsKt.trim strips leading and trailing whitespace, so input made only of
                // spaces becomes empty and is rejected below.
                String text = StringsKt.trim(((InputBaseBinding) renameDialog.getBinding()).input.getText().toString()).toString();
                boolean equals = text.equals("");
                Context context = renameDialog.activity;
                if (equals) {
                    Toast.makeText(context, context.getResources().getText(R.string.please_enter_text), Toast.LENGTH_SHORT).show();
                } else {
                    // only letters, digits, underscore and space are allowed
                    Pattern compile = Pattern.compile("[^A-Za-z0-9_ ]");
                    Matcher matcher = compile.matcher(text);
                    // find() succeeds on any single disallowed character: "my file_2" passes,
                    // while "my-file" is rejected for its hyphen. Letters outside A–Z, such as
                    // accented ones, are rejected too.
                    if (matcher.find()) {
                        Toast.makeText(context, context.getResources().getText(R.string.there_is_a_special_character), Toast.LENGTH_SHORT).show();
                    } else {
                        ((Function2) renameDialog.onConfirm).invoke(text, renameDialog.inActiveText);
                    }
                }
                // Confirm never dismisses here; a valid name reaches onConfirm, cast to
                // Function2, with inActiveText as second argument.
                return null;
            default:
                ((InputBaseBinding) renameDialog.getBinding()).input.setText("");
                return boundItem;
        }
    }
}
