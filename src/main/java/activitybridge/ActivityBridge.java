package activitybridge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Second activity entry point of the activity component; it declares no accessors. */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityBridge {
}
