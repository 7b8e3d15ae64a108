package app.work;

import android.app.Application;

import app.hilt.ActivityRetainedCImpl;
import app.hilt.SingletonCImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Two roles of the hand-written Hilt graph, picked by the constructor: kind 5 supplies the
 * application's singleton component to ApplicationComponentManager; the SingletonCImpl form builds
 * the activity-retained component.
 */
public final class ActivityHolder implements ComponentSupplier, ActivityRetainedComponentBuilder {
    public final int kind;
    public final Object owner;

    public ActivityHolder(Application application, int kind) {
        this.kind = kind;
        this.owner = application;
    }

    public ActivityHolder(SingletonCImpl singletonCImpl) {
        this.kind = 0;
        this.owner = singletonCImpl;
    }

    /** Kind 5: the singleton component over the application context. */
    @Override
    public Object get() {
        return new SingletonCImpl(new ApplicationContextModule((Application) owner));
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl((SingletonCImpl) owner);
    }
}
