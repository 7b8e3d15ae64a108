/*
 * Loads the ScriptModel passed under "script_data" into the shared editor layout, where the text
 * can be typed or dictated, and writes the edit back through the script view model. onViewCreated
 * binds the views with ScriptEditors.bind and hooks up the toolbar, the text watcher and the mic.
 * It then fills the editor from the script and wires Save, which updates the content and title and
 * pops the back stack.
 */
package com.tools.prompter.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.fragment.NavHostFragment;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.model.ScriptModel;

import app.callback3.CallbackAdapter;
import app.click.ClickDispatcher;
import binding.ScreenBinding;
import watcher.ScriptTextWatcher;

/**
 * Edits a saved script ("script_data"): Save writes the new text (at most 500 characters, see
 * ScriptTextWatcher type 4) and returns to the previous screen.
 */
public class EditScripFragment extends Hilt_EditScripFragment {
    public static final int REQUEST_CODE = 102;

    public ScreenBinding binding;
    /**
     * Starts true, so Save only shows the please-enter-text message until something clears this
     * flag.
     */
    public boolean isEmpty = true;
    public boolean busy = false;
    public Context context;
    public Context mContext;
    public ScriptModel script;
    /**
     * Registered in the field initializer because registerForActivityResult has to be called
     * before the fragment is created; the dictation result goes to CallbackAdapter with code 21.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 21));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ScriptEditors.bind(view);
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 20));
        binding.editText.addTextChangedListener(new ScriptTextWatcher(this, 4));
        ((View) binding.imageView).setOnClickListener(v -> ScriptEditors.startDictation(requireContext(), speechLauncher));
        binding.button.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        // With no arguments, or no script under the key, script stays null and Save refuses to
        // write.
        script = arguments != null ? (ScriptModel) arguments.getSerializable("script_data") : null;
        if (script != null && script.content != null) {
            binding.editText.setText(script.content);
            // Puts the cursor after the last character so typing continues at the end of the
            // loaded text.
            binding.editText.setSelection(script.content.length());
        }
        binding.button.setOnClickListener(v -> {
            if (isEmpty || script == null) {
                Toast.makeText(mContext, R.string.please_enter_text, Toast.LENGTH_SHORT).show();
                return;
            }
            busy = true;
            String text = String.valueOf(binding.editText.getText());
            script.content = text;
            // The title is recomputed from the new text, so a changed first line also renames the
            // script.
            script.title = ScriptEditors.titleOf(text);
            scriptViewModel().updateScript(script);
            // busy covers only the synchronous updateScript call and is cleared before the screen
            // is left.
            busy = false;
            NavHostFragment.findNavController(this).popBackStack();
        });
    }
}
