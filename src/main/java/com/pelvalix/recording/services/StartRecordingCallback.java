/*
 * Starts screen recording once the user confirms the countdown prompt. Given TRUE, it sends
 * RecordingService an ACTION_START intent that carries the capture consent's result code and data.
 * Null or FALSE does nothing.
 */
package com.pelvalix.recording.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After the countdown (ConfirmDialog): TRUE starts RecordingService with the capture consent. */
public final class StartRecordingCallback implements Function1<Boolean, Unit> {
    public final int code;
    public final Context context;
    public final Intent data;

    public StartRecordingCallback(int code, Context context, Intent data) {
        this.code = code;
        this.context = context;
        this.data = data;
    }

    @Override
    public Unit invoke(Boolean start) {
        // A null Boolean counts as no, so unboxing start never throws.
        if (start != null && start) {
            Intent intent = new Intent(context, RecordingService.class);
            intent.setAction(RecordingService.ACTION_START);
            intent.putExtra(RecordingService.EXTRA_RESULT_CODE, code);
            intent.putExtra(RecordingService.EXTRA_RESULT_DATA, data);
            // Android expects a service started this way to call startForeground shortly after it
            // starts.
            ContextCompat.startForegroundService(context, intent);
        }
        return Unit.INSTANCE;
    }
}
