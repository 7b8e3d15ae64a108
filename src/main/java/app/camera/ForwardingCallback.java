/*
 * Lets one small class stand in for many single-method callbacks: each interface method casts the
 * stored target to the class it expects and calls into it, and methods serving several roles
 * switch on the type to pick that class. The two final fields are the only state, so an instance's
 * behaviour is fixed at construction. A type must be paired with a target of the class its branch
 * casts to, or the call fails with ClassCastException.
 */
package app.camera;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;

import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.i.c_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.Set;

import app.actions.PendingAction;
import admob.AdLoader2;
import app.async.AsyncTasks;
import app.callback.CompletionCallback;
import app.checks.NullChecks;
import app.common.CoreUtils;
import app.compat.RequestCompleteListener;
import app.core.RotationInfo;
import app.core.RotationInfoListener;
import app.imaging.FetchRequest;
import app.imaging.SnapshotHolder;
import app.inputcontent.InputContentInfoImpl;
import app.media.MediaTaskRunnable;
import app.processing.OutputSpec;
import app.processing.OutputSurface;
import app.processing.OutputTarget;
import app.processing.RotationUpdate;
import app.processing.SettableSurface;
import app.resolve.FutureResolver;
import app.task.TaskRunnable;
import app.transform.Rotations;
import app.util.FileUtils;
import app.viewsupport.ContentInfoBuilder;
import app.viewsupport.ContentInfoBuilderApi31;
import app.viewsupport.ContentInfoBuilderCompat;
import app.viewsupport.ViewContentHelper;

// Each instance forwards the interface call to its target; the type picks
// which behaviour applies.
public final class ForwardingCallback implements FutureResolver,RotationInfoListener,CompletionCallback,a_2.d_2,com.applovin.exoplayer2.c.i_2.a,com.applovin.exoplayer2.m.m_2.b.a,SynchronizationGuard.CriticalSection,BinarySearchSeeker.SeekTimestampConverter,TrackSelectionUtil.AdaptiveTrackSelectionFactory{
    /**
     * Values switched on are 0 to 10, 11, 20, 21 and 24 to 26; methods without a switch ignore it,
     * and unmatched values go to each switch's default branch.
     */
    public final int type;
    public final Object target;

    public ForwardingCallback(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    /**
     * Wraps committed input content in a ClipData-based payload and delivers it to the target
     * View; returns true only when ViewContentHelper.performReceiveContent returns null, and false
     * if the permission request throws.
     */
    public final boolean commitContent(AdLoader2 adLoader2, int n, Bundle bundle) {
        View view = (View)this.target;
        int n2 = Build.VERSION.SDK_INT;
        // Below API 25, or when bit 0 of n is clear, no permission is requested and the caller's
        // bundle is passed on unchanged.
        if (n2 >= 25 && (n & 1) != 0) {
            try {
                ((InputContentInfoImpl)adLoader2.impl).requestPermission();
            }
            catch (Exception exception) {
                return false;
            }
            Parcelable parcelable = (Parcelable)((InputContentInfoImpl)adLoader2.impl).unwrap();
            // A copy is made so adding the content-info extra never writes into the caller's
            // bundle; a null bundle gets a fresh one.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((InputContentInfoImpl)adLoader2.impl).getDescription(), new ClipData.Item(((InputContentInfoImpl)adLoader2.impl).getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and above get ContentInfoBuilderApi31, older releases the compat builder; both
        // receive the same clip and the value 2.
        if (n2 >= 31) {
            builder = new ContentInfoBuilderApi31(clipData, 2);
        } else {
            builder = new ContentInfoBuilderCompat(clipData, 2);
        }
        builder.setLinkUri(((InputContentInfoImpl)adLoader2.impl).getLinkUri());
        builder.setExtras(bundle);
        return ViewContentHelper.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final void dispatch(RotationInfo rotationInfo) {
        // Type 11 treats the target as a map of OutputSpec to OutputTarget and re-rotates every
        // output; any other type only stores the new RotationInfo in the target's field s.
        switch (this.type) {
            default: {
                ((androidx.camera.video.e_2)this.target).s = rotationInfo;
                return;
            }
            case 11: 
        }
        Map map = (Map)this.target;
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            int n;
            // Mirrored outputs take the difference the other way round: spec rotation 90 with
            // incoming 270 gives 180 unmirrored and -180 mirrored, before Rotations.normalize is
            // applied.
            if (((OutputSpec)entry.getKey()).mirroring) {
                n = ((OutputSpec)entry.getKey()).rotationDegrees - rotationInfo.rotationDegrees;
            } else {
                n = rotationInfo.rotationDegrees - ((OutputSpec)entry.getKey()).rotationDegrees;
            }
            int rotation = Rotations.normalize(n);
            OutputTarget outputTarget = (OutputTarget)entry.getValue();
            // Each output gets its own RotationUpdate posted through AsyncTasks instead of being
            // updated inside this loop.
            AsyncTasks.post(new RotationUpdate(outputTarget, rotation, -1));
        }
    }

    @Override
    public final void complete() {
        PendingAction action = (PendingAction)this.target;
        NullChecks.checkParameter(action, "this$0");
        action.perform();
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.target, definition);
    }

    @Override
    public final Object execute() {
        // Type 24 loads client metrics, 25 runs EventStore cleanup, 26 delegates to Uploader.i,
        // and every other type to WorkInitializer.a; case 24 reaches its call by falling out of
        // the switch.
        switch (this.type) {
            default: {
                return WorkInitializer.a((WorkInitializer)this.target);
            }
            case 26: {
                return Uploader.i((Uploader)this.target);
            }
            case 25: {
                return ((EventStore)this.target).cleanUp();
            }
            case 24: 
        }
        return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2)this.target, display);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 outputBuffer) {
        // Type 21 passes the buffer with the target to c_2.a; all other types hand it to the
        // target's own a method. Both paths cast the buffer to k_2.
        switch (this.type) {
            default: {
                ((com.applovin.exoplayer2.i.d_2)this.target).a((com.applovin.exoplayer2.i.k_2)outputBuffer);
                return;
            }
            case 21: 
        }
        c_2.a((c_2)this.target, (com.applovin.exoplayer2.i.k_2)outputBuffer);
    }

    @Override
    public final long timeUsToTargetTime(long l) {
        // Type 20 delegates to the target's a method; every other type returns the FLAC sample
        // number for the given time.
        switch (this.type) {
            default: {
                return ((FlacStreamMetadata)this.target).getSampleNumber(l);
            }
            case 20: 
        }
        return ((com.applovin.exoplayer2.e.p_2)this.target).a(l);
    }

    @Override
    public final String attachCompleter(androidx.concurrent.futures.g_2 completer) {
        // Types 2, 6, 9 and 10 store the completer on the target for later completion; 0, 5, 7 and
        // the default queue a task on an executor that receives it; type 8 binds it to the target
        // future. The returned string only labels the future.
        switch (this.type) {
            default: {
                androidx.camera.video.internal.audio.c audioSource = (androidx.camera.video.internal.audio.c)this.target;
                audioSource.a.execute(new MediaTaskRunnable(6, audioSource, completer));
                return "AudioSource-release";
            }
            case 10: {
                ((OutputSurface)this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
            case 9: {
                SettableSurface settableSurface = (SettableSurface)this.target;
                settableSurface.completer = completer;
                return "SettableFuture hashCode: " + settableSurface.hashCode();
            }
            case 8: {
                ListenableFuture future = (ListenableFuture)this.target;
                // The completer is bound to the target future through CoreUtils.propagate, running
                // on a direct executor.
                CoreUtils.propagate(false, future, completer, SnapshotHolder.directExecutor());
                return "nonCancellationPropagating[" + future + "]";
            }
            case 7: {
                FetchRequest fetchRequest = (FetchRequest)this.target;
                fetchRequest.getClass();
                SnapshotHolder.backgroundExecutor().execute(new TaskRunnable(23, fetchRequest, completer));
                // Appending the uptime in milliseconds makes each fetch label differ even for the
                // same request.
                return fetchRequest + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            case 6: {
                RequestCompleteListener listener = (RequestCompleteListener)this.target;
                listener.completer = completer;
                return "RequestCompleteListener[" + listener + "]";
            }
            case 5: {
                FocusMeteringController controller = (FocusMeteringController)this.target;
                controller.getClass();
                controller.executor.execute(new TaskRunnable(9, controller, completer));
                return "triggerAePrecapture";
            }
            case 4: {
                ((TimeoutDefaults)this.target).getClass();
                throw null;
            }
            case 3: {
                ((CaptureDefaults)this.target).getClass();
                throw null;
            }
            case 2: {
                ((ResultFilterListener)this.target).completer = completer;
                return "waitFor3AResult";
            }
            case 1: {
                ((FileUtils)this.target).getClass();
                throw null;
            }
            case 0: 
        }
        // Type 0 falls out of the switch to here and queues task 2 on the camera's executor.
        CameraImpl cameraImpl = (CameraImpl)this.target;
        cameraImpl.getClass();
        cameraImpl.executor.execute(new TaskRunnable(2, cameraImpl, completer));
        return "updateSessionConfigAsync";
    }
}
