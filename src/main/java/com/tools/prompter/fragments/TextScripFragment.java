/*
 * Editor for a new script typed or dictated into the shared layout. onViewCreated binds it with
 * ScriptEditors.bind, wires the toolbar's back action, the text watcher and the mic, and lets Next
 * pass the current text to ScriptEditors.saveAndRecord.
 */
package com.tools.prompter.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callback3.CallbackAdapter;
import app.click.ClickDispatcher;
import binding.ScreenBinding;
import watcher.ScriptTextWatcher;

/**
 * Script typed (or dictated) by hand: Next saves it as a draft and opens the recording screen.
 */
public class TextScripFragment extends Hilt_TextScripFragment {
    public static final int REQUEST_CODE = 103;

    public ScreenBinding binding;
    public boolean isEmpty = true;
    public boolean busy = false;
    public Context context;
    public Context mContext;
    /**
     * Registered at field initialization so it exists before the fragment is created; dictation
     * results go to CallbackAdapter with code 22.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 22));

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
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 21));
        binding.editText.addTextChangedListener(new ScriptTextWatcher(this, 5));
        ((View) binding.imageView).setOnClickListener(v -> ScriptEditors.startDictation(requireContext(), speechLauncher));
        // Next starts hidden.
        binding.button.setVisibility(View.GONE);
        binding.button.setOnClickListener(v -> {
            // busy is set only while saveAndRecord runs synchronously; empty text is rejected
            // inside saveAndRecord, not here.
            busy = true;
            ScriptEditors.saveAndRecord(this, mContext, String.valueOf(binding.editText.getText()));
            busy = false;
        });
    }
}
