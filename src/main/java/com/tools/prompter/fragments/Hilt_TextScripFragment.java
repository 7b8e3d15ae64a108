/*
 * Hilt layer for TextScripFragment. It sends the fragment_text_script layout id up the constructor
 * chain, places component-backed wrappers over the inherited context and inflater, and runs its
 * injection step once on attach. The wrapper, fix flag and injected flag belong to this layer
 * alone.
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

import app.prompter.listeners.TextScripEntryPoint;

public abstract class Hilt_TextScripFragment extends BaseFragment {
    public ContextWrapper contextWrapper5;
    public boolean contextGetFixDisabled5;
    public boolean injected5 = false;

    public Hilt_TextScripFragment() {
        super(R.layout.fragment_text_script);
    }

    @Override
    public final Context getContext() {
        // Null only while the superclass offers no context and contextGetFixDisabled5 remains
        // false, which holds before the first attach. If the fix is disabled, the stored wrapper
        // is still returned after detach.
        if (super.getContext() == null && !contextGetFixDisabled5) {
            return null;
        }
        initContextWrapper5();
        return contextWrapper5;
    }

    private void initContextWrapper5() {
        if (contextWrapper5 == null) {
            // Wraps the result of super.getContext(), so this layer sits above any wrapper created
            // further up. The block runs once per instance.
            contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The flag is set ahead of the component read, so repeat calls return at once. Both
        // onAttach overloads call this method, and Fragment's onAttach(Context) forwards to
        // onAttach(Activity) as well.
        if (!injected5) {
            injected5 = true;
            TextScripEntryPoint textScripEntryPoint = ((TextScripEntryPoint)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            TextScripFragment textScripFragment = UnsafeCasts.unsafeCast(this);
            textScripEntryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper5();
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
        ContextWrapper contextWrapper = this.contextWrapper5;
        // Throws IllegalStateException when the wrapper was made for another activity, for example
        // attached to A, detached and reattached to B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper5();
        inject();
    }
}
