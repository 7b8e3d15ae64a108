/*
 * Static helpers that control RecordingService by sending it action intents through startService;
 * starting goes through a confirmation dialog instead.
 */
package com.pelvalix.recording.services;

import android.content.Context;
import android.content.Intent;

import dialogs.ConfirmDialog;

public abstract class RecordingServiceController {
    public static void startRecording(int code, Context context, Intent intent) {
        // No intent is sent yet: StartRecordingCallback keeps the code, context and intent for the
        // dialog to use.
        new ConfirmDialog(context, new StartRecordingCallback(code, context, intent));
    }

    public static void stopRecording(Context context) {
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("com.example.screenrecorder.action.RECORDING_STOP");
        // RecordingService must handle this action string; pause and resume follow the same
        // pattern.
        context.startService(intent);
    }

    public static void pause(Context context) {
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("com.example.screenrecorder.action.RECORDING_PAUSE");
        context.startService(intent);
    }

    public static void resume(Context context) {
        Intent intent = new Intent(context, RecordingService.class);
        intent.setAction("com.example.screenrecorder.action.RECORDING_RESUME");
        context.startService(intent);
    }
}
