/*
 * Root application component. It holds the application context module and creates builders for
 * retained and service components, and each builder gets this component so it can reach the
 * context.
 */
package app.hilt;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

import app.imaging.ImagingHolder;
import app.work.ActivityHolder;

public final class SingletonCImpl extends SingletonComponentBase {
    public final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to the child builders.
     */
    public final SingletonCImpl singletonCImpl;

    public SingletonCImpl(
            ApplicationContextModule applicationContextModuleParam) {
        this.singletonCImpl = this;
        this.applicationContextModule = applicationContextModuleParam;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // No values are contributed, so this flag set is always empty.
        return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // ActivityHolder serves as the retained component builder, and a new one is made per call.
        return new ActivityHolder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // ImagingHolder serves as the service component builder, and a new one is made per call.
        return new ImagingHolder(singletonCImpl);
    }
}
