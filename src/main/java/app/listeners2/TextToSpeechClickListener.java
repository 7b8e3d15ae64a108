/*
 * Handles clicks on the text-to-speech screen, and $r8$classId chooses the action. Id 0 opens
 * language selection, 1 empties the text field, and any other id closes the activity.
 */
package app.listeners2;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity;

import viewbinding.FormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextToSpeechClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final TextToSpeechActivity activity;

    public TextToSpeechClickListener(TextToSpeechActivity activity, int i) {
        this.$r8$classId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        TextToSpeechActivity textToSpeechActivity = this.activity;
        switch (i) {
            case 0: {
                // checkNotNullParameter throws if the activity reference is null, so each branch
                // fails fast instead of acting on nothing.
                Intrinsics.checkNotNullParameter(textToSpeechActivity, "this$0");
                textToSpeechActivity.selectLanguage();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(textToSpeechActivity, "this$0");
                FormBinding formBinding = textToSpeechActivity.binding;
                // If the binding, the field or its text is not set yet, the click does nothing.
                // tertiaryView must be an AppCompatEditText, or the cast throws.
                if (formBinding != null) {
                    AppCompatEditText appCompatEditText = (AppCompatEditText) formBinding.tertiaryView;
                    if (appCompatEditText != null) {
                        Editable text = appCompatEditText.getText();
                        if (text != null) {
                            // clear empties the existing Editable in place rather than replacing
                            // it.
                            text.clear();
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(textToSpeechActivity, "this$0");
                textToSpeechActivity.finish();
                return;
            }
        }
    }
}
