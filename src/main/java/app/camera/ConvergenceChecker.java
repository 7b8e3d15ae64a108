package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData$AeMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbMode;
import androidx.camera.core.impl.utils.executor.b;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cameraconfig.ConvergenceStates;
import cameraconfig.QuirkSet;
import compat.CharacteristicsSource;
import converters.Converters;
import app.callbacks.MultiTypeCallback;
import futures.LazyFuture;
import futureutils.FutureUtils;
import quirks.QuirkCheck;
import support.BillingClient;
import tasks.ListenerRemovalTask;
import threading.HandlerScheduler;
import timeouts.TimeoutResolver;

/**
 * A convergence point checker for 3A
 *
 * <p>This class simplifies the process of checking whether auto-focus, auto-exposure or
 * auto-white-balance has converged. It provides a static method for determining whether a single
 * frame converges, and a method that monitors incoming frames for convergence.
 */
public final class ConvergenceChecker {
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    /**
     * Helper function to determine whether the frame is "converged".
     *
     * @param totalCaptureResult the capture result to determine whether it "converged"
     * @param strictAe require tighter AE checks
     * @return Whether the {@link TotalCaptureResult} is considered to be converged
     */
    public static boolean isConverged(TotalCaptureResult totalCaptureResult, boolean strictAe) {
        // A missing result never counts as converged.
        if (totalCaptureResult == null) return false;
        BillingServiceConnection metadata = new BillingServiceConnection(totalCaptureResult);
        final boolean isAfConverged;
        // AF counts as converged when its mode is off or unknown. AE and AWB skip the state check
        // only when off.
        if (metadata.getAfMode() == CameraCaptureMetaData$AfMode.OFF
                || metadata.getAfMode() == CameraCaptureMetaData$AfMode.UNKNOWN
                || ConvergenceStates.AF_CONVERGED.contains(metadata.getAfState())) {
            isAfConverged = true;
        } else {
            isAfConverged = false;
        }

        final boolean isAeConverged;
        if (metadata.getAeMode() == CameraCaptureMetaData$AeMode.OFF) {
            isAeConverged = true;
        } else {
            // strictAe switches AE to the stricter state set. The AF and AWB checks ignore it.
            if (strictAe) {
                if (ConvergenceStates.AE_STRICT_CONVERGED.contains(metadata.getAeState())) {
                    isAeConverged = true;
                } else {
                    isAeConverged = false;
                }
            } else {
                if (ConvergenceStates.AE_CONVERGED.contains(metadata.getAeState())) {
                    isAeConverged = true;
                } else {
                    isAeConverged = false;
                }
            }
        }

        final boolean isAwbConverged;
        if (metadata.getAwbMode() == CameraCaptureMetaData$AwbMode.OFF) {
            isAwbConverged = true;
        } else if (ConvergenceStates.AWB_CONVERGED.contains(metadata.getAwbState())) {
            isAwbConverged = true;
        } else {
            isAwbConverged = false;
        }

        Objects.toString(metadata.getAeState());
        Objects.toString(metadata.getAfState());
        Objects.toString(metadata.getAwbState());
        BillingClient.debug("ConvergenceUtils");

        // All three must converge. A single unconverged block fails the frame.
        return isAfConverged && isAeConverged && isAwbConverged;
    }

    /**
     * Adds a filtering result listener to the camera control, removes it again once its future
     * completes, and returns a future bounded by {@code timeLimitNs}.
     */
    public static LazyFuture convergenceWithTimeout(long timeLimitNs,
                                                    ScheduledExecutorService scheduledExecutorService,
                                                    CameraControlSession cameraControl,
                                                    MultiTypeCallback filter) {
        // The conversion truncates: 2,500,000 ns becomes 2 ms, and a limit under 1 ms becomes 0.
        long timeLimitMs = TimeUnit.NANOSECONDS.toMillis(timeLimitNs);
        ResultFilterListener listener = new ResultFilterListener(filter);
        // The listener is added first. Once its future completes, whether it succeeds or not, the
        // removal task runs on the control's executor.
        cameraControl.addResultListener(listener);

        ListenerRemovalTask removal =
                new ListenerRemovalTask(8, cameraControl, listener);
        LazyFuture future = listener.lazyCheck;
        future.addListener(removal, cameraControl.executor);

        // Callers get the timeout-bounded future, not the listener's own future.
        return FutureUtils.fromResolver(new TimeoutResolver(timeLimitMs, future, scheduledExecutorService));
    }

    public ConvergenceChecker(
            CameraControlSession cameraControl,
            CharacteristicsSource characteristics,
            QuirkSet cameraStateSource,
            b executor,
            HandlerScheduler scheduler)
    {
        Integer tempSupportedLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (tempSupportedLevel != null) {
            tempSupportedLevel.intValue();
        }

        this.executor = executor;
        this.scheduler = scheduler;

        new QuirkCheck(cameraStateSource, 3);
        Converters.toFuture(new AdListenerAdapter(characteristics, 0));
    }
}
