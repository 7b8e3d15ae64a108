/*
 * Method-less entry point installed in the singleton component for the application class.
 * SingletonComponentBase implements it, and GeneratedApplication casts its component to it.
 */
package app.hilt;

import com.pelvalix.recording.ScreenRecordingApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = ScreenRecordingApplication.class)
public interface ApplicationEntryPoint {}
