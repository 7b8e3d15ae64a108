/*
 * Activity-retained Hilt component. It owns one lazily created retained lifecycle and hands out
 * activity component builders that carry the singleton component and itself.
 */
package app.hilt;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import javax.inject.Provider;

import app.imaging.PopupMenu;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public final SingletonCImpl singletonC;

    /**
     * Self reference handed to the activity component builders.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonC) {
        this.activityRetainedCImpl = this;
        this.singletonC = singletonC;
        Provider<ActivityRetainedLifecycle> provider = new ActivityRetainedLifecycleProvider();
        // Wrap the provider only once so the lifecycle is created a single time
        this.lifecycleProvider = DoubleCheck.provider(provider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // PopupMenu serves as the activity component builder; the trailing 0 is passed through as
        // given, and a new builder is made per call.
        return new PopupMenu(singletonC,
                activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Every call on this component returns the instance cached by the DoubleCheck wrapper.
        return lifecycleProvider.get();
    }
}
