/*
 * Handles a notification button press in an activity with no UI. The ending of the intent action
 * chooses one of three things: pause or resume, stop recording, or stop RecordingService. The
 * activity then finishes and drops its task from recents.
 */
package com.pelvalix.recording.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.recording.services.RecorderState;
import com.pelvalix.recording.services.RecordingService;
import com.pelvalix.recording.services.RecordingServiceController;

import app.recorder2.RecorderController;

/**
 * Invisible target of the notification buttons: pause (toggles pause/resume), stop recording,
 * and close (stops the idle recorder service). It acts and removes itself from recents.
 */
public class TransparentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        if (action != null) {
            // Matching is by suffix only, so any prefix before .RECORDING_PAUSE is accepted.
            if (action.endsWith(".RECORDING_PAUSE")) {
                // Resume happens only when a recorder exists and reports PAUSED. Every other case,
                // including no recorder, sends pause, so one button toggles.
                if (RecordingService.recorder != null && RecorderController.currentState() == RecorderState.State.PAUSED) {
                    RecordingServiceController.resume(this);
                } else {
                    RecordingServiceController.pause(this);
                }
            } else if (action.endsWith(".RECORDING_STOP")) {
                RecordingServiceController.stopRecording(this);
            } else if (action.endsWith(".ACTION_STOP_SERVICE")) {
                stopService(new Intent(this, RecordingService.class));
            }
        }
        // This runs for every action, including null or unknown ones, so the activity never stays
        // on screen.
        finishAndRemoveTask();
    }
}
