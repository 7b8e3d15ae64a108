/*
 * Handles text changes for five kinds of screen through one TextWatcher. The type value picks the
 * branch, and target is cast to the class that branch expects. afterTextChanged acts only for type
 * 1, which caps a TextToSpeechActivity input at 750 characters and updates its counter, and type
 * 3, which filters or restores a DashboardFragment list. onTextChanged acts for type 0, which
 * forwards the text to a Function1, and for types 2, 4 and every other value. Those three toggle a
 * fragment's button, selected state, isEmpty flag and character-count label. beforeTextChanged
 * does nothing for any type.
 */
package watcher;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.FormBinding;

import app.dashboard.DashboardAdapter;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity;
import com.tools.prompter.fragments.AIScripFragment;
import com.tools.prompter.fragments.DashboardFragment;
import com.tools.prompter.fragments.EditScripFragment;
import com.tools.prompter.fragments.TextScripFragment;

import app.binding.LayoutHolderBinding;

import binding.ScreenBinding;

import filter.DashboardFilter;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

/** Text watcher shared by several screens; {@code type} selects the screen it serves. */
public final class ScriptTextWatcher implements TextWatcher {

    /**
     * Values 0 to 4 have their own cases; any other value, for example 5, falls to the
     * TextScripFragment handling in onTextChanged.
     */
    public final int type;
    /**
     * Cast on each callback to the class its type expects; a mismatch throws ClassCastException,
     * except in type 3 of afterTextChanged, where the cast sits inside a try that catches
     * Exception.
     */
    public final Object target;

    /**
     * Takes the target first and the type second.
     */
    public ScriptTextWatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            // Worked case for a paste reaching 760 characters: the counter goes black, then red
            // because 760 > 749, then the field is cut to its first 750 characters with the cursor
            // at 750, and the label reads "750/750".
            case 1: {
                TextToSpeechActivity textToSpeechActivity = (TextToSpeechActivity) obj;
                FormBinding binding = textToSpeechActivity.binding;
                if (binding != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) binding.countText;
                    if (appCompatTextView2 != null) {
                        // Black is applied first on every call, so the counter returns to black as
                        // soon as the length falls to 749 or less.
                        appCompatTextView2.setTextColor(ContextCompat.getColor(textToSpeechActivity, R.color.black));
                    }
                }
                // The input is limited to 750 characters; the counter turns red at the limit.
                int length = editable != null ? editable.length() : 0;
                // At exactly 750 the counter is red but nothing is cut, because the cut below
                // needs more than 750.
                if (length > 749) {
                    FormBinding binding2 = textToSpeechActivity.binding;
                    if (binding2 != null) {
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) binding2.countText;
                        if (appCompatTextView3 != null) {
                            appCompatTextView3.setTextColor(ContextCompat.getColor(textToSpeechActivity, R.color.color_red));
                        }
                    }
                }
                if (length > 750) {
                    // A null editable gives length 0, so it cannot reach this line and the null
                    // arm never applies here.
                    CharSequence subSequence = editable != null ? editable.subSequence(0, 750) : null;
                    FormBinding binding3 = textToSpeechActivity.binding;
                    if (binding3 != null) {
                        AppCompatEditText appCompatEditText = (AppCompatEditText) binding3.inputText;
                        if (appCompatEditText != null) {
                            // If this watcher is attached to inputText, this setText calls
                            // afterTextChanged again with 750 characters, which paints red and
                            // skips the cut.
                            appCompatEditText.setText(subSequence);
                        }
                    }
                    FormBinding binding4 = textToSpeechActivity.binding;
                    if (binding4 != null) {
                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) binding4.inputText;
                        if (appCompatEditText2 != null) {
                            // Position 750 is valid only because the field now holds exactly 750
                            // characters; a larger index would throw IndexOutOfBoundsException.
                            appCompatEditText2.setSelection(750);
                        }
                    }
                }
                FormBinding binding5 = textToSpeechActivity.binding;
                if (binding5 != null) {
                    AppCompatEditText appCompatEditText3 = (AppCompatEditText) binding5.inputText;
                    if (appCompatEditText3 != null) {
                        // The count is read back from the field rather than from editable, so
                        // after a cut it shows 750, not the pasted length.
                        Editable text = appCompatEditText3.getText();
                        if (text != null) {
                            int length2 = text.length();
                            FormBinding binding6 = textToSpeechActivity.binding;
                            if (binding6 != null) {
                                AppCompatTextView appCompatTextView = (AppCompatTextView) binding6.countText;
                                if (appCompatTextView != null) {
                                    // For example, 120 characters show as "120/750".
                                    appCompatTextView.setText(length2 + "/750");
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2:
                return;
            case 3:
                // If binding or edtSearch is null, text2 is null and text2.length() throws
                // NullPointerException, which this try catches and prints, so the screen is left
                // unchanged.
                try {
                    LayoutHolderBinding layoutHolderBinding = ((DashboardFragment) obj).binding;
                    AppCompatEditText progressView;
                    Editable text2 = (layoutHolderBinding == null || (progressView = (AppCompatEditText) layoutHolderBinding.edtSearch) == null) ? null : progressView.getText();
                    // An empty query shows imgRecord again, shows the list and gives the adapter
                    // the fragment's full scripts list, which replaces any filtered result.
                    if (text2.length() == 0) {
                        View view = null;
                        LayoutHolderBinding layoutHolderBinding2 = ((DashboardFragment) obj).binding;
                        if (layoutHolderBinding2 != null) {
                            view = layoutHolderBinding2.imgRecord;
                        }
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        ((DashboardFragment) obj).showRecyclerView();
                        DashboardAdapter dashboardAdapter = ((DashboardFragment) obj).adapter;
                        if (dashboardAdapter != null) {
                            dashboardAdapter.updateList(((DashboardFragment) obj).scripts);
                            return;
                        }
                        return;
                    }
                    View view = null;
                    LayoutHolderBinding layoutHolderBinding3 = ((DashboardFragment) obj).binding;
                    if (layoutHolderBinding3 != null) {
                        view = layoutHolderBinding3.imgRecord;
                    }
                    if (view != null) {
                        // INVISIBLE keeps the banner's space in the layout.
                        view.setVisibility(View.INVISIBLE);
                    }
                    try {
                        DashboardAdapter dashboardAdapter2 = ((DashboardFragment) obj).adapter;
                        if (dashboardAdapter2 != null) {
                            // Filters with editable's text rather than text2; a new
                            // DashboardFilter is built on each change, and a null editable throws
                            // NullPointerException, which the inner catch prints.
                            new DashboardFilter(dashboardAdapter2).filter(editable.toString());
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            // Type 4 is handled in onTextChanged, so nothing is done here.
            case 4:
                return;
            default:
                return;
        }
    }

    /**
     * Intentionally empty for every type; all work happens in the other two callbacks.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i10, int i11) {
    }

    /**
     * Acts on the text's length rather than on the span given by the int arguments; those are
     * ignored for every type.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i10, int i11) {
        AppCompatImageView appCompatImageView;
        AppCompatButton appCompatButton;
        TextView textView;
        Resources resources;
        Object obj4 = this.target;
        switch (this.type) {
            case 0:
                ((Function1) obj4).invoke(String.valueOf(charSequence));
                return;
            case 1:
                return;
            case 2:
                // A null charSequence makes length() throw NullPointerException here, as it also
                // does for type 4 and the default branch.
                if (charSequence.length() == 0) {
                    ScreenBinding screenBinding = ((AIScripFragment) obj4).binding;
                    if (!(screenBinding == null || (appCompatImageView = (AppCompatImageView) screenBinding.layoutContainer) == null)) {
                        appCompatImageView.setSelected(false);
                    }
                    ScreenBinding screenBinding2 = ((AIScripFragment) obj4).binding;
                    if (!(screenBinding2 == null || (appCompatButton = (AppCompatButton) screenBinding2.button) == null)) {
                        // An empty field hides the button, clears the selection and marks the
                        // fragment as empty.
                        appCompatButton.setVisibility(View.GONE);
                    }
                    ((AIScripFragment) obj4).isEmpty = true;
                } else if (charSequence.length() > 0) {
                    // Shows the button, marks the container selected, clears isEmpty and writes
                    // the count into contentLayout.
                    ScreenBinding screenBinding3 = ((AIScripFragment) obj4).binding;
                    if (!(screenBinding3 == null || (appCompatButton = (AppCompatButton) screenBinding3.button) == null)) {
                        appCompatButton.setVisibility(View.VISIBLE);
                    }
                    ScreenBinding screenBinding4 = ((AIScripFragment) obj4).binding;
                    if (!(screenBinding4 == null || (appCompatImageView = (AppCompatImageView) screenBinding4.layoutContainer) == null)) {
                        appCompatImageView.setSelected(true);
                    }
                    ((AIScripFragment) obj4).isEmpty = false;
                    ScreenBinding screenBinding5 = ((AIScripFragment) obj4).binding;
                    if (!(screenBinding5 == null || (textView = (AppCompatTextView) screenBinding5.contentLayout) == null)) {
                        Context context = ((AIScripFragment) obj4).context;
                        // Uses R.string.text_change_value formatted with the current length, for
                        // example 12 for twelve characters; without a context the label gets null
                        // and shows no text.
                        textView.setText((context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.text_change_value, Integer.valueOf(charSequence.length())));
                        return;
                    }
                } else {
                    ((AIScripFragment) obj4).isEmpty = true;
                }
                return;
            case 3:
                return;
            case 4:
                // Type 4 caps the text at 500 characters: 501 or more only sets isEmpty to true,
                // leaving the button, selected state and label as the last call set them.
                if (charSequence.length() == 0) {
                    ScreenBinding screenBinding6 = ((EditScripFragment) obj4).binding;
                    if (!(screenBinding6 == null || (appCompatImageView = (AppCompatImageView) screenBinding6.layoutContainer) == null)) {
                        appCompatImageView.setSelected(false);
                    }
                    ScreenBinding screenBinding7 = ((EditScripFragment) obj4).binding;
                    if (!(screenBinding7 == null || (appCompatButton = (AppCompatButton) screenBinding7.button) == null)) {
                        appCompatButton.setVisibility(View.GONE);
                    }
                    ((EditScripFragment) obj4).isEmpty = true;
                } else if (charSequence.length() <= 0 || charSequence.length() > 500) {
                    ((EditScripFragment) obj4).isEmpty = true;
                } else {
                    // Reached only for lengths from 1 to 500.
                    ScreenBinding screenBinding8 = ((EditScripFragment) obj4).binding;
                    if (!(screenBinding8 == null || (appCompatButton = (AppCompatButton) screenBinding8.button) == null)) {
                        appCompatButton.setVisibility(View.VISIBLE);
                    }
                    ScreenBinding screenBinding9 = ((EditScripFragment) obj4).binding;
                    if (!(screenBinding9 == null || (appCompatImageView = (AppCompatImageView) screenBinding9.layoutContainer) == null)) {
                        appCompatImageView.setSelected(true);
                    }
                    ((EditScripFragment) obj4).isEmpty = false;
                    ScreenBinding screenBinding10 = ((EditScripFragment) obj4).binding;
                    // This type writes its count into lengthText, while type 2 and the default
                    // branch use contentLayout.
                    if (!(screenBinding10 == null || (textView = (AppCompatTextView) screenBinding10.lengthText) == null)) {
                        Context context2 = ((EditScripFragment) obj4).context;
                        textView.setText((context2 == null || (resources = context2.getResources()) == null) ? null : resources.getString(R.string.text_change_value, Integer.valueOf(charSequence.length())));
                        return;
                    }
                }
                return;
            // Serves TextScripFragment for every type value not matched above, with the same steps
            // as type 2.
            default:
                if (charSequence.length() == 0) {
                    ScreenBinding textScripBinding = ((TextScripFragment) obj4).binding;
                    if (!(textScripBinding == null || (appCompatImageView = (AppCompatImageView) textScripBinding.layoutContainer) == null)) {
                        appCompatImageView.setSelected(false);
                    }
                    ScreenBinding textScripBinding2 = ((TextScripFragment) obj4).binding;
                    if (!(textScripBinding2 == null || (appCompatButton = textScripBinding2.button) == null)) {
                        appCompatButton.setVisibility(View.GONE);
                    }
                    ((TextScripFragment) obj4).isEmpty = true;
                } else if (charSequence.length() > 0) {
                    // The fragment is cast once here and reused for the rest of this branch.
                    TextScripFragment textScripFragment = (TextScripFragment) obj4;
                    ScreenBinding textScripBinding3 = textScripFragment.binding;
                    if (!(textScripBinding3 == null || (appCompatButton = textScripBinding3.button) == null)) {
                        appCompatButton.setVisibility(View.VISIBLE);
                    }
                    ScreenBinding textScripBinding4 = textScripFragment.binding;
                    if (!(textScripBinding4 == null || (appCompatImageView = (AppCompatImageView) textScripBinding4.layoutContainer) == null)) {
                        appCompatImageView.setSelected(true);
                    }
                    textScripFragment.isEmpty = false;
                    ScreenBinding textScripBinding5 = textScripFragment.binding;
                    if (!(textScripBinding5 == null || (textView = (AppCompatTextView) textScripBinding5.contentLayout) == null)) {
                        Context context3 = textScripFragment.context;
                        textView.setText((context3 == null || (resources = context3.getResources()) == null) ? null : resources.getString(R.string.text_change_value, Integer.valueOf(charSequence.length())));
                        return;
                    }
                } else {
                    ((TextScripFragment) obj4).isEmpty = true;
                }
                return;
        }
    }
}
