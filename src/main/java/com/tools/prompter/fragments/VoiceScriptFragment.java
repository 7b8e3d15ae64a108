/*
 * Editor for a spoken script. The mic control starts the system recogniser through speechLauncher,
 * whose result goes to CallbackAdapter with code 20. The Next control passes the edit field's text
 * to ScriptEditors.saveAndRecord, which rejects empty text and otherwise saves a draft and starts
 * recording. The views are collected by this class's own bind into a FloatingWindowBinding, and
 * onViewCreated casts its fields back to the widget types it uses.
 */
package com.tools.prompter.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.callback3.CallbackAdapter;
import app.click.ClickDispatcher;
import app.floatingwindow.FloatingWindowBinding;
import views.ViewFinder;

/**
 * Script spoken into the speech recogniser (the mic card); the recognised text can be corrected,
 * then Next saves it as a draft and opens the recording screen.
 */
public class VoiceScriptFragment extends Hilt_VoiceScriptFragment {
    public static final int REQUEST_CODE = 104;

    public FloatingWindowBinding binding;
    public Context context;
    public Context mContext;
    /**
     * Registered in the field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 20));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = bind(view);
        // The field is captured once so the Next lambda reads its text at tap time, after any
        // corrections to the recognised words.
        AppCompatEditText editText = (AppCompatEditText) binding.startPlayPauseButton;
        ((MaterialToolbar) binding.itemGroup).setNavigationOnClickListener(new ClickDispatcher(this, 22));
        binding.homeStopButton.setOnClickListener(v -> ScriptEditors.startDictation(requireContext(), speechLauncher));
        // The Next control starts hidden.
        binding.buttonContainer.setVisibility(View.GONE);
        // Reads the text at the moment of the tap; null text becomes the string "null" through
        // String.valueOf, which saveAndRecord then accepts as text.
        binding.buttonContainer.setOnClickListener(v ->
                ScriptEditors.saveAndRecord(this, mContext, String.valueOf(editText.getText())));
    }

    /**
     * Same nested lookup as ScriptEditors.bind, but for the voice layout, which has ivVoice,
     * cardMic and rlToolbar instead of clEditor, ivDone and divider.
     */
    private static FloatingWindowBinding bind(View view) {
        // id is updated before each lookup so the exception below can name whichever view was
        // missing.
        int id = R.id.actionNext;
        AppCompatButton actionNext = (AppCompatButton) ViewFinder.findChildViewById(id, view);
        if (actionNext != null) {
            id = R.id.ivVoice;
            AppCompatImageView ivVoice = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
            if (ivVoice != null) {
                id = R.id.cardMic;
                CardView cardMic = (CardView) ViewFinder.findChildViewById(id, view);
                if (cardMic != null) {
                    id = R.id.ivMic;
                    AppCompatImageView ivMic = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
                    if (ivMic != null) {
                        id = R.id.rlToolbar;
                        // The rlToolbar id must resolve to an AppBarLayout, or the cast throws.
                        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(id, view);
                        if (appBar != null) {
                            id = R.id.tvHint;
                            AppCompatTextView tvHint = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
                            if (tvHint != null) {
                                id = R.id.etScript;
                                AppCompatEditText etScript = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
                                if (etScript != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(id, view);
                                    if (toolbar != null) {
                                        id = R.id.tvLength;
                                        AppCompatTextView tvLength = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
                                        if (tvLength != null) {
                                            // The root must be a ConstraintLayout; the views are
                                            // passed in lookup order, except etScript, toolbar and
                                            // tvLength, which come after tvHint.
                                            return new FloatingWindowBinding((ConstraintLayout) view, actionNext, ivVoice, cardMic,
                                                    ivMic, appBar, tvHint, etScript, toolbar, tvLength);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; a layout without cardMic, for example, yields an
        // exception naming cardMic's resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
