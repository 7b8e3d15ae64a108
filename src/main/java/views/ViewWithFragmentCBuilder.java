/*
 * Collects the one input the view-with-fragment component needs, the view, and then produces the
 * component. view must be called before build: view rejects null at once and returns the builder
 * for chaining, and build checks that a view was set. The four component references from the
 * constructor are kept in fields, and build creates ViewAndServiceCImpl with no arguments.
 */
package views;

import android.view.View;

import app.hilt.ActivityCImpl;
import app.hilt.ActivityRetainedCImpl;
import app.hilt.FragmentCImpl;
import app.hilt.SingletonCImpl;
import app.hilt.ViewAndServiceCImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt builder of the view-with-fragment component: takes the view, then builds the empty
 * component (no view is injected here).
 */
public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public final SingletonCImpl singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;
    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
            ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Throws IllegalStateException naming View when view(...) was never called.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewAndServiceCImpl();
    }
}
