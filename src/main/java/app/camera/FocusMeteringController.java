/*
 * Keeps focus and metering state for one camera control session and issues AF and AE trigger
 * requests through it. Both request methods depend on active: sendTriggers returns silently when
 * it is false. triggerAePrecapture instead passes an OperationCanceledException to the completer.
 * Each request is a single repeating-surface capture built with the current afMode as its template
 * type and submitted through controlSession.submitRequests.
 */
package app.camera;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.camera.core.impl.utils.executor.b;
import androidx.concurrent.futures.g_2;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import camera2config.OptionsBuilder;
import cameraconfig.CaptureRequestBuilder;
import threading.HandlerScheduler;

public final class FocusMeteringController {
    /**
     * Shared empty array, so the three region fields start empty rather than null.
     */
    public static final MeteringRectangle[] NO_RECTANGLES = new MeteringRectangle[0];

    public final CameraControlSession controlSession;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Gate checked by every request method; volatile, so a write on one thread is seen by the next
     * check on another.
     */
    public volatile boolean active;
    /**
     * Used as the template type of every request built here; starts at 1.
     */
    public int afMode;
    public MeteringRectangle[] afRegions;
    public MeteringRectangle[] aeRegions;
    public MeteringRectangle[] awbRegions;
    public AfTriggerCallback lastResult;
    public g_2 pendingFuture;
    public boolean triggerPending;
    public FocusMeteringAeCallback sessionCallback;

    public FocusMeteringController(
            CameraControlSession tunedCameraControl,
            HandlerScheduler scheduler,
            b executor)
    {
        active = false;
        afMode = 1;
        lastResult = null;
        afRegions = NO_RECTANGLES;
        aeRegions = NO_RECTANGLES;
        awbRegions = NO_RECTANGLES;
        pendingFuture = null;
        triggerPending = false;
        sessionCallback = null;
        controlSession = tunedCameraControl;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /**
     * Sends one request that cancels the AF trigger, the AE precapture trigger, or both, according
     * to the flags. With both flags false it still submits a request, one that carries no trigger
     * option.
     */
    public final void sendTriggers(boolean afTrigger, boolean aeTrigger) {
        if (!active) return;
        CaptureRequestBuilder builder = new CaptureRequestBuilder();
        builder.useRepeatingSurface = true;
        builder.templateType = afMode;
        OptionsBuilder captureBuilder = new OptionsBuilder(0);
        if (afTrigger)
            captureBuilder.setOption(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
        if (aeTrigger)
            captureBuilder.setOption(
                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                    CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
        builder.addOptions(captureBuilder.build());
        controlSession.submitRequests(Collections.singletonList(builder.build()));
    }

    /**
     * Starts AE precapture with a single request. FutureCompletionCallback in mode 1 calls b(null)
     * on the completer when the request completes, and c with an exception when it fails or is
     * cancelled. A null completer is accepted in both the active and inactive branches.
     */
    public final void triggerAePrecapture(g_2 newPendingFuture) {
        if (!active) {
            if (newPendingFuture != null) {
                newPendingFuture.c(
                        new CameraControl$OperationCanceledException("Camera is not active."));
            }
        } else {
            final g_2 tmpFuture = newPendingFuture;
            CaptureRequestBuilder builder = new CaptureRequestBuilder();
            builder.templateType = afMode;
            builder.useRepeatingSurface = true;
            OptionsBuilder captureBuilder = new OptionsBuilder(0);
            captureBuilder.setOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            builder.addOptions(captureBuilder.build());
            builder.addCallback(new FutureCompletionCallback(tmpFuture, 1));
            controlSession.submitRequests(Collections.singletonList(builder.build()));
        }
    }
}
