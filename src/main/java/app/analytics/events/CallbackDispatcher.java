package app.analytics.events;

import android.view.MenuItem;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import c3.FutureUtils;

import e0.CaptureSurface;

import engine.app.adshandler.AdsHandler;

import i0.CaptureFutureCallback;
import i0.CaptureResultFuture;
import i0.FailedCaptureResult;
import i0.TimedFuture;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l5.ActivityDestination;
import l5.DestinationGraph;
import l5.NavigationOptions;

import q7.CaptureSupport;
import q7.ResultStatus;

import app.camera.CaptureDefaults;
import app.camera.CaptureSessionBase;

import w8.SessionCallback;
import w8.SessionResult;

import wd.Preconditions2;

import app.export.OnAudioReadyListener;
import app.export.SessionStateSwitchMap;

/**
 * Serves several callback interfaces; first and second hold captured values whose types depend on
 * the method called, and eventType picks a branch where a method has more than one.
 */
public final class CallbackDispatcher implements
    ListenerSet.Event,
    DefaultTrackSelector.TrackInfo.Factory,
    Continuation,
    SessionCallback,
    NavigationBarView.OnItemSelectedListener,
    CaptureFutureCallback
{
    public final int eventType;
    public final Object first, second;

    public CallbackDispatcher(final int eventType, final Object first, final Object second) {this.eventType = eventType; this.first = first; this.second = second;}

    /**
     * eventType 0 wraps second in a TimedFuture; any other value turns the surface list into a
     * capture result.
     */
    @Override public ListenableFuture apply(Object result) {switch (eventType) {
        case 0:
        final CaptureDefaults captureDefaults = (CaptureDefaults) first;
        final ListenableFuture future = (ListenableFuture) second;
        // Called only so that a null first fails fast with NullPointerException.
        captureDefaults.getClass();
        // The timeout is 3 seconds, passed as 3000 ms.
        return FutureUtils.toFuture(new TimedFuture(TimeUnit.SECONDS.toMillis(3), future, null));
        default:
        final CaptureSessionBase captureSession = (CaptureSessionBase) first;
        // result must be a non-null list whose indexes line up with surfaces.
        final List surfaces = (List) second, outputSurfaces = (List) result;
        captureSession.toString();
        Objects.toString(outputSurfaces);
        CaptureResultFuture res;
        CaptureSupport.log("SyncCaptureSessionBase");
        if (outputSurfaces.isEmpty()) {
            final IllegalArgumentException e = new IllegalArgumentException("Unable to open capture session without surfaces");
            res = new FailedCaptureResult(e);
        } else if (outputSurfaces.contains(null)) {
            // The failure names the surface at the same index: a null at index 2 reports
            // surfaces.get(2). Only the first null is reported.
            final CaptureSurface surface = (CaptureSurface) surfaces.get(outputSurfaces.indexOf(null));
            final DeferrableSurface$SurfaceClosedException e = new DeferrableSurface$SurfaceClosedException(surface, "Surface closed");
            res = new FailedCaptureResult(e);
        } else {
            res = CaptureSupport.immediateFuture(outputSurfaces);
        }
        return res;
    }}

    // Keeps the purchase only when the result reports success.
    public void addIfSuccessful(final ResultStatus status) {
        final ArrayList purchases = (ArrayList) first;
        final Purchase purchase = (Purchase) second;
        // Only code 0 adds; two calls with code 0 add the purchase twice.
        if (status.code == 0) {
            purchases.add(purchase);
        }
    }

    /**
     * eventType 1 expects a String in second, and any other value an int[]; a mismatch throws
     * ClassCastException.
     */
    @Override public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {switch (eventType) {
        case 1:
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) first, (String) second, rendererIndex, trackGroup, formatSupport);
        default:
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) first, (int[]) second, rendererIndex, trackGroup, formatSupport);
    }}

    @Override public void invoke(Object listener) {
        DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) first, (List) second, (AnalyticsListener) listener);
    }

    @Override public Object then(Task task) {
        return ConfigFetchHandler.c((ConfigFetchHandler) first, (Date) second, task);
    }

    /**
     * Mapped values 1 and 2 report failure, 3 reports the output path, and 4 reports cancellation;
     * a null state (-1) or any other value calls nothing.
     */
    @Override public void onSessionFinished(final SessionResult result) {
        final OnAudioReadyListener onAudioReadyListener = (OnAudioReadyListener) first;
        final String outputVideoPath = (String) second;
        Preconditions2.checkParameterNotNull(onAudioReadyListener, "$onAudioReadyListener");
        Preconditions2.checkParameterNotNull(outputVideoPath, "$outputVideoPath");
        int state = -1;
        if (result.state != null) {
            state = SessionStateSwitchMap.$SwitchMap$com$arthenica$ffmpegkit$SessionState[result.state.ordinal()];
        }
        if (state != 1) {
            if (state == 2) {
                onAudioReadyListener.onAudioFailed();
            } else if (state == 3) {
                // The first argument is always null here; only the output path is passed.
                onAudioReadyListener.onAudioReady(null, outputVideoPath);
            } else if (state == 4) {
                onAudioReadyListener.onAudioCancelled();
            }
        } else {
            onAudioReadyListener.onAudioFailed();
        }
    }
    @Override public boolean onNavigationItemSelected(MenuItem item) {
        final ScreenRecordingActivity activity = (ScreenRecordingActivity) first;
        final NavController navController = (NavController) second;
        Preconditions2.checkParameterNotNull(activity, "this$0");
        Preconditions2.checkParameterNotNull(navController, "$navController");
        Preconditions2.checkParameterNotNull(item, "item");
        // The ad call runs on every selection before navigating, even when navigation later fails.
        AdsHandler.getInstance().showNavigationFullAd(activity, "SCREEN_RECORDING_ACTIVITY", false);

        boolean isChild = false;
        final NavDestination currentDestination = navController.h();
        Preconditions2.checkNotNull(currentDestination);
        final DestinationGraph navGraph = currentDestination.d;
        Preconditions2.checkNotNull(navGraph);

        int startDestAnimId;
        int endDestAnimId;
        int startPopAnimId;
        int endPopAnimId;
        // Activity destinations use R.anim resources and others use R.animator, so the two sets of
        // ids differ in resource type.
        if (navGraph.findNode(item.getItemId(), true) instanceof ActivityDestination) {
            startDestAnimId = R.anim.nav_default_enter_anim;
            endDestAnimId = R.anim.nav_default_exit_anim;
            startPopAnimId = R.anim.nav_default_pop_enter_anim;
            endPopAnimId = R.anim.nav_default_pop_exit_anim;
        } else {
            startDestAnimId = R.animator.nav_default_enter_anim;
            endDestAnimId = R.animator.nav_default_exit_anim;
            startPopAnimId = R.animator.nav_default_pop_enter_anim;
            endPopAnimId = R.animator.nav_default_pop_exit_anim;
        }

        boolean popUpToInclusive = false;
        int popUpTo = -1;
        // Items outside the secondary category pop back to the graph's start destination.
        if ((item.getOrder() & 0x30000) == 0) {
            popUpTo = androidx.navigation.f_2.b(navController.j()).j;
            popUpToInclusive = true;
        }

        final NavigationOptions navOptions = new NavigationOptions(true, true, popUpTo, false,
                popUpToInclusive, startDestAnimId, endDestAnimId, startPopAnimId, endPopAnimId);

        try {
            navController.m(item.getItemId(), null, navOptions);
            final NavDestination newDestination = navController.h();
            if (newDestination != null) {
                final int itemId = item.getItemId();
                // The result is true only when a destination yielded for the new destination has
                // the item's id; with no new destination it is false.
                final Iterator iterator = androidx.navigation.f_2.e(newDestination).iterator();
                while (iterator.hasNext()) {
                    if (((NavDestination) iterator.next()).j == itemId) {
                        isChild = true;
                        break;
                    }
                }
                return isChild;
            }
        } catch (IllegalArgumentException e) {
            androidx.navigation.f_2.d(navController.a_4, item.getItemId());
            Objects.toString(navController.h());
        }
        return isChild;
    }
}
