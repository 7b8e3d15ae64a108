/*
 * Hilt base for BaseFragment. It gives the fragment a component-backed context and layout
 * inflater, and it runs an injection step on attach. The component manager is created lazily and
 * backs generatedComponent(). The context wrapper is built on the first attach or the first
 * getContext() call and is reused after that. Both onAttach overloads build the wrapper and call
 * inject(), and the injected flag limits inject() to one run per instance. View models come from
 * Hilt's fragment factory, which reads the creation extras built here.
 */
package com.tools.prompter.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.BaseFragmentEntryPoint;

public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextGetFixDisabled;
    /**
     * Created at most once through double-checked locking on componentLock. The field is volatile
     * so that other threads see the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BaseFragment() {
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    public Hilt_BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        // As Fragment 1.5+ does; Hilt's view-model factory needs it (see getDefaultViewModelCreationExtras).
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null only while Fragment has no context and the fix flag is false. The flag
        // stays false until initContextWrapper has run once, so a fragment that was never attached
        // gets null. Once the wrapper exists and the fix is disabled, the cached wrapper is still
        // returned after detach.
        if (super.getContext() == null && !contextGetFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fragment's own default factory is passed as the delegate that Hilt's fragment factory is
        // built around.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hilt's factory reads the saved-state owner from the creation extras; Fragment 1.3.6 gives
     * none (Fragment 1.5+ fills these keys), so they are supplied here.
     */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras();
        if (getActivity() != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getActivity().getApplication());
        }
        extras.set(androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (getArguments() != null) {
            extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, getArguments());
        }
        return extras;
    }

    public final void initContextWrapper() {
        // The body runs once per instance. The fix flag is read from the first context seen and is
        // not refreshed on later attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the component is read, so only the first call does any work. Both
        // onAttach overloads call this method, and Fragment's onAttach(Context) itself calls
        // onAttach(Activity) when an activity hosts the fragment.
        if (!injected) {
            injected = true;
            BaseFragmentEntryPoint entryPoint = (BaseFragmentEntryPoint) generatedComponent();
            BaseFragment baseFragment = (BaseFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-backed wrapper of itself, so views inflated for
        // this fragment see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for another activity. For
        // example, if the fragment is attached to activity A, detached and then attached to B,
        // findActivity returns A and the check fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        inject();
    }
}
