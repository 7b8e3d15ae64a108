/*
 * Hilt layer for DashboardFragment. It passes the fragment_dashboard layout id up the constructor
 * chain, puts component-backed wrappers over the inherited context and inflater, and performs its
 * injection step once on attach. It keeps its own wrapper, fix flag and injected flag, apart from
 * any state higher in the hierarchy.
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

import app.prompter.listeners.DashboardEntryPoint;

public abstract class Hilt_DashboardFragment extends BaseFragment {
    public ContextWrapper contextWrapper2;
    public boolean contextGetFixDisabled2;
    public boolean injected2 = false;

    public Hilt_DashboardFragment() {
        super(R.layout.fragment_dashboard);
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and contextGetFixDisabled2 is
        // false, as it is before the first attach. With the fix disabled, the cached wrapper keeps
        // being returned after detach.
        if (super.getContext() == null && !contextGetFixDisabled2) {
            return null;
        }
        initContextWrapper2();
        return contextWrapper2;
    }

    private void initContextWrapper2() {
        if (contextWrapper2 == null) {
            // Built over the context that super.getContext() returns, so it adds one more layer to
            // any wrapping above it. The body runs at most once per instance.
            contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Setting the flag before the component is read makes every later call a no-op. Both
        // onAttach overloads reach this method, and Fragment's onAttach(Context) also calls
        // onAttach(Activity).
        if (!injected2) {
            injected2 = true;
            DashboardEntryPoint dashboardEntryPoint = ((DashboardEntryPoint)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            DashboardFragment dashboardFragment = (DashboardFragment) UnsafeCasts.unsafeCast(this);
            dashboardEntryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper2();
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
        ContextWrapper contextWrapper = this.contextWrapper2;
        // Throws IllegalStateException if a wrapper was already built for a different activity,
        // for example attached to A, detached, then attached to B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper2();
        inject();
    }
}
