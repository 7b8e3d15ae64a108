/*
 * Hilt layer for AIScripFragment. It passes the fragment_ai_script layout id up the constructor
 * chain, wraps the context and inflater it inherits in component-backed wrappers, and runs its
 * injection step once on attach. Its wrapper, fix flag and injected flag are its own and are kept
 * separate from any superclass state.
 */
package com.tools.prompter.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.base.BaseFragment;

import app.prompter.listeners.AIScripEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AIScripFragment extends BaseFragment {
    public ContextWrapper contextWrapper3;
    public boolean contextGetFixDisabled3;
    public boolean injected3 = false;

    public Hilt_AIScripFragment() {
        super(R.layout.fragment_ai_script);
    }

    @Override
    public final Context getContext() {
        // Null only while the superclass gives no context and contextGetFixDisabled3 is still
        // false, which is the case before the first attach. Once the wrapper exists and the fix is
        // disabled, the wrapper is returned even after detach.
        if (super.getContext() == null && !contextGetFixDisabled3) {
            return null;
        }
        initContextWrapper3();
        return contextWrapper3;
    }

    private void initContextWrapper3() {
        if (contextWrapper3 == null) {
            // Wraps whatever super.getContext() returns, so this wrapper sits on top of any
            // wrapping done higher in the hierarchy. The body runs once per instance.
            contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The flag is set first, so repeat calls do nothing. Both onAttach overloads call this
        // method, and Fragment's onAttach(Context) also forwards to onAttach(Activity).
        if (!injected3) {
            injected3 = true;
            AIScripEntryPoint scriptEntryPoint = ((AIScripEntryPoint)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            AIScripFragment scripFragment = UnsafeCasts.unsafeCast(this);
            scriptEntryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper3();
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
        ContextWrapper contextWrapper = this.contextWrapper3;
        // Throws IllegalStateException when the wrapper was built for another activity, for
        // example after attaching to A, detaching and reattaching to B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper3();
        inject();
    }
}
