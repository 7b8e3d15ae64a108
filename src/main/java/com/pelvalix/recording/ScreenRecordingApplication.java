package com.pelvalix.recording;

import android.media.projection.MediaProjection;

import app.hilt.GeneratedApplication;

/**
 * The app's Application (the Hilt root named by the aggregated-root marker). All start-up work is in
 * its superclasses: GeneratedApplication builds the singleton component, MainApplication,
 * ChatApplication and EngineApplication set up the app.
 */
public class ScreenRecordingApplication extends GeneratedApplication {
    /** The screen capture ProjectionActivity gets once (DispatchRunnable 23) and reuses. */
    public static MediaProjection mediaProjection;
}
