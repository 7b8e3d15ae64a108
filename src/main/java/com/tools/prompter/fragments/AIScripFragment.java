/*
 * Fills an editor with the AI chat's answers from the "ar_script_data" argument so the user can
 * correct the script. onAttach keeps the context. onViewCreated binds the views and wires back
 * navigation (ClickDispatcher 19), a text watcher and voice dictation, whose result goes to
 * CallbackAdapter 19. The button hands the edited text to ScriptEditors.saveAndRecord.
 */
package com.tools.prompter.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import app.callback3.CallbackAdapter;
import app.click.ClickDispatcher;
import binding.ScreenBinding;
import model.ChatMessage;
import watcher.ScriptTextWatcher;

/**
 * The script the AI chat wrote (its answers in the conversation passed as "ar_script_data"), to be
 * corrected before recording: Next saves it
 * as a draft and opens the recording screen.
 */
public class AIScripFragment extends Hilt_AIScripFragment {
    public static final int REQUEST_CODE = 101;

    public ScreenBinding binding;
    public boolean isEmpty = true;
    public boolean busy = false;
    public Context context;
    public Context mContext;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 19));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Both fields hold the same attached context.
        this.mContext = context;
    }

    /** The chat's answers (not the questions), one paragraph each; null when there are none. */
    static String answersOf(Object conversation) {
        // Anything that is not a List, including null when there are no arguments, yields null.
        if (!(conversation instanceof List)) return null;
        StringBuilder text = new StringBuilder();
        for (Object item : (List<?>) conversation) {
            // Only non-sender messages with text count. The separator goes before each later
            // answer, so answers "A" and "B" give "A\n\nB" with nothing trailing.
            if (item instanceof ChatMessage && !((ChatMessage) item).isSender && ((ChatMessage) item).text != null) {
                if (text.length() > 0) text.append("\n\n");
                text.append(((ChatMessage) item).text);
            }
        }
        // An empty list, or one holding only questions, gives null, so the editor is left as it
        // is.
        return text.length() > 0 ? text.toString() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ScriptEditors.bind(view);
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 19));
        binding.editText.addTextChangedListener(new ScriptTextWatcher(this, 2));
        ((View) binding.imageView).setOnClickListener(v -> ScriptEditors.startDictation(requireContext(), speechLauncher));
        binding.button.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        String aiScript = answersOf(arguments != null ? arguments.getSerializable("ar_script_data") : null);
        if (aiScript != null) {
            binding.editText.setText(aiScript);
            // Puts the cursor at the end so typing continues after the script.
            binding.editText.setSelection(aiScript.length());
        }
        binding.button.setOnClickListener(v -> {
            // busy is true only during the synchronous saveAndRecord call and is false again as
            // soon as that call returns.
            busy = true;
            ScriptEditors.saveAndRecord(this, mContext, String.valueOf(binding.editText.getText()));
            busy = false;
        });
    }
}
