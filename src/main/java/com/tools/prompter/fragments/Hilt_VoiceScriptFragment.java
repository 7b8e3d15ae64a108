/*
 * Hilt layer for VoiceScriptFragment. It passes the fragment_voice_script layout id up the
 * constructor chain, wraps the inherited context and inflater in component-backed wrappers, and
 * runs its injection step once on attach. Its wrapper, fix flag and injected flag are kept apart
 * from the superclass state.
 */
package com.tools.prompter.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.prompter.listeners.VoiceScriptEntryPoint;

public abstract class Hilt_VoiceScriptFragment extends BaseFragment {
    public ContextWrapper contextWrapper6;
    public boolean contextGetFixDisabled6;
    public boolean injected6 = false;

    public Hilt_VoiceScriptFragment() {
        super(R.layout.fragment_voice_script);
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and contextGetFixDisabled6 is
        // false, which is true before the first attach. After the wrapper exists with the fix
        // disabled, the wrapper is returned even after detach.
        if (super.getContext() == null && !contextGetFixDisabled6) {
            return null;
        }
        initContextWrapper6();
        return contextWrapper6;
    }

    private void initContextWrapper6() {
        if (contextWrapper6 == null) {
            // Built around whatever super.getContext() returns, so it layers on any wrapping above
            // it. The body runs once per instance.
            contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled6 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Setting the flag first leaves only the first call doing work. Both onAttach overloads
        // call this method, and Fragment's onAttach(Context) also calls onAttach(Activity).
        if (!injected6) {
            injected6 = true;
            VoiceScriptEntryPoint voiceScriptEntryPoint = ((VoiceScriptEntryPoint)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            VoiceScriptFragment voiceScriptFragment = UnsafeCasts.unsafeCast(this);
            voiceScriptEntryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper6();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper6;
        // Throws IllegalStateException if the existing wrapper was built for another activity, for
        // example attached to A, detached, then attached to B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper6();
        inject();
    }
}
