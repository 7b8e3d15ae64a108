/*
 * Collects the saved state handle and the view model lifecycle before a view model component is
 * created, then builds a ViewModelCImpl over the singleton and retained components. Both setters
 * must be called before build.
 */
package app.hilt;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.internal.Preconditions;

public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedC;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(
            SingletonCImpl singletonC,
            ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Throws NullPointerException for a null handle before anything is stored; returning this
        // lets the setters be chained.
        handle.getClass();
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Applies the same null check as the handle setter.
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Throws IllegalStateException if either setter was skipped, so build fails before any
        // component is created.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelCImpl(singletonC, activityRetainedC);
    }
}
