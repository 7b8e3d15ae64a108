/*
 * Static helpers shared by the editor fragments. bind turns an inflated editor layout into a
 * ScreenBinding, and startDictation launches the system recogniser through the caller's launcher.
 * newScript, titleOf and saveAndRecord turn typed text into a stored draft that is handed to
 * MainActivity.startRecording. The class holds no state; saveAndRecord calls newScript, which
 * calls titleOf, so a change to the title rule reaches both new drafts and EditScripFragment's
 * updates.
 */
package com.tools.prompter.fragments;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.base.BaseFragment;
import com.tools.prompter.model.ScriptModel;

import java.util.Locale;

import binding.ScreenBinding;
import views.ViewFinder;

/**
 * What the script editors (text, AI, edit, voice) share: the binding of the ScreenBinding layouts,
 * the speech-recognition intent, the draft script made from the typed text and the hand-over to
 * the recording screen.
 */
final class ScriptEditors {
    /**
     * A private constructor keeps this helper from being instantiated.
     */
    private ScriptEditors() {
    }

    /** Binds fragment_text_script / fragment_ai_script / fragment_edit_script. */
    static ScreenBinding bind(View view) {
        // id always holds the id last looked up, and each lookup is nested in the previous one's
        // null check, so the first missing view stops the chain and is the one reported.
        int id = R.id.actionNext;
        AppCompatButton actionNext = (AppCompatButton) ViewFinder.findChildViewById(id, view);
        if (actionNext != null) {
            id = R.id.clEditor;
            ConstraintLayout clEditor = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (clEditor != null) {
                id = R.id.ivDone;
                AppCompatImageView ivDone = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
                if (ivDone != null) {
                    id = R.id.ivMic;
                    AppCompatImageView ivMic = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
                    if (ivMic != null) {
                        id = R.id.etScript;
                        AppCompatEditText etScript = (AppCompatEditText) ViewFinder.findChildViewById(id, view);
                        if (etScript != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(id, view);
                            if (toolbar != null) {
                                id = R.id.tvLength;
                                AppCompatTextView tvLength = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
                                if (tvLength != null) {
                                    id = R.id.tvHint;
                                    AppCompatTextView tvHint = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
                                    if (tvHint != null) {
                                        id = R.id.divider;
                                        View divider = ViewFinder.findChildViewById(id, view);
                                        if (divider != null) {
                                            // The root view itself is cast, so each bound layout
                                            // must have a ConstraintLayout root or a
                                            // ClassCastException follows.
                                            return new ScreenBinding((ConstraintLayout) view, actionNext, clEditor, ivDone,
                                                    ivMic, etScript, toolbar, tvLength, tvHint, divider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, so a layout
        // without ivMic, for example, gets an exception naming ivMic's resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /** Starts the system speech recogniser; its result goes to the fragment's launcher. */
    static void startDictation(Context context, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        // Launching throws when no activity handles the recognise-speech intent; the exception
        // text is toasted instead of crashing the editor.
        try {
            launcher.launch(intent);
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /** A new script from the text: the title is its first line (at most 30 characters). */
    static ScriptModel newScript(Context context, String text) {
        ScriptModel script = new ScriptModel();
        // Creation time in milliseconds since the epoch.
        script.createdAt = System.currentTimeMillis();
        script.title = titleOf(text);
        script.content = text;
        // type stores the card colour chosen by BaseFragment.pickCardColor.
        script.type = BaseFragment.pickCardColor(context);
        return script;
    }

    static String titleOf(String text) {
        // The whole text is trimmed and split at the first newline into at most two parts, then
        // the first part is trimmed: "  Hello world\nsecond" gives "Hello world". A 40-character
        // first line is cut to its first 30 characters.
        String firstLine = text.trim().split("\n", 2)[0].trim();
        return firstLine.length() > 30 ? firstLine.substring(0, 30) : firstLine;
    }

    /**
     * Saves the text as a new draft script and opens the recording screen for it. Empty text
     * only shows a message.
     */
    static void saveAndRecord(BaseFragment fragment, Context context, String text) {
        // Null or whitespace-only text is rejected before anything is stored.
        if (text == null || text.trim().isEmpty()) {
            Toast.makeText(context, R.string.please_enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        ScriptModel script = newScript(context, text);
        // The draft is saved first and then handed over; if the context is not MainActivity, the
        // script is saved but recording does not start.
        fragment.scriptViewModel().saveScript(script);
        if (context instanceof MainActivity) {
            ((MainActivity) context).startRecording(script, false);
        }
    }
}
