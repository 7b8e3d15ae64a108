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
 * the activity-retained component; kind 7 holds SaveActivity for the voice-changer export callbacks.
 */
public final class ActivityHolder implements ComponentSupplier, ActivityRetainedComponentBuilder {
    public final int kind;
    public final Object owner;
    /** The held activity (kind 7: SaveActivity). */
    public final Object activity;

    public ActivityHolder(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = owner;
    }

    public ActivityHolder(SingletonCImpl singletonCImpl) {
        this.kind = 0;
        this.owner = singletonCImpl;
        this.activity = null;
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
