/*
 * Marker whose AggregatedRoot annotation lists com.pelvalix.recording.ScreenRecordingApplication
 * as a HiltAndroidApp root, acting as both root and originating root, so Hilt's aggregation step
 * can find it when generating components; the class body is empty.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.pelvalix.recording.ScreenRecordingApplication",
    originatingRoot = "com.pelvalix.recording.ScreenRecordingApplication",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "ScreenRecordingApplication",
    originatingRootSimpleNames = "ScreenRecordingApplication",
    rootPackage = "com.pelvalix.recording",
    originatingRootPackage = "com.pelvalix.recording")
public class _com_pelvalix_recording_ScreenRecordingApplication {
}
