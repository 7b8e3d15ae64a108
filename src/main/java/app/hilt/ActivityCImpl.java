/*
 * Activity-scoped Hilt component that hands out builders for the fragment, view and view model
 * components below it. Each builder call makes a new object that carries the singleton component
 * and the retained component, and the fragment and view builders also get this component, so
 * children can reach every ancestor. View model support covers only the ScriptViewModel key, which
 * getHiltInternalFactoryFactory pairs with a fresh ViewModelCBuilder.
 */
package app.hilt;

import com.google.common.collect.ImmutableSet;

import app.imaging.ErrorListener;
import app.storage.AppComponentHolder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ActivityCImpl extends ActivityComponentBase {
    public final ActivityRetainedCImpl activityRetainedC;

    /**
     * Always this same object; it is handed to child builders in place of this.
     */
    public final ActivityCImpl activityCImpl;

    public final SingletonCImpl singletonC;

    public ActivityCImpl(
            SingletonCImpl singletonC,
            ActivityRetainedCImpl activityRetainedC) {
        this.activityCImpl = this;
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // ErrorListener serves as the fragment component builder here, and a new one is made per
        // call.
        return new ErrorListener(singletonC, activityRetainedC,
                activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new AppComponentHolder(singletonC, activityRetainedC,
                activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public Set<String> getViewModelKeys() {
        // The key is the ScriptViewModel class name, the same string ViewModelCImpl uses as its
        // map key.
        return ImmutableSet.of("com.tools.prompter.viewmodels.ScriptViewModel");
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls getViewModelKeys again, so each factory gets the same one-key set and its own new
        // builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
    }
}
