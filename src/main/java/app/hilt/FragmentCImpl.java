/*
 * Fragment-scoped component that keeps references to every ancestor component and to itself. It
 * builds view-with-fragment components from all four. It takes its view model factory from the
 * activity component, so fragments see the same view model keys as their activity.
 */
package app.hilt;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import views.ViewWithFragmentCBuilder;

public final class FragmentCImpl extends FragmentComponentBase {
    public final ActivityRetainedCImpl activityRetainedC;

    public final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to child builders.
     */
    public final FragmentCImpl fragmentCImpl;

    public final SingletonCImpl singletonC;

    public FragmentCImpl(
            SingletonCImpl singletonC,
            ActivityRetainedCImpl activityRetainedC,
            ActivityCImpl activityCImpl) {
        this.fragmentCImpl = this;
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // A new builder is made on each call.
        return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityCImpl, fragmentCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
    }
}
