/*
 * Packs one deferred action into a Runnable: an int selector plus three untyped slots (target,
 * payload, extra), which run() casts to the types its chosen branch expects. Branches cover
 * several jobs: registering capture callbacks with executors, surface and state notifications,
 * audio and encoder callback registration, preview surface requests, emoji font loading and
 * fragment transition cleanup. The rest forward media event dispatches to static helpers. A caller
 * must pair each type code with objects of the matching classes, or the cast in run() throws
 * ClassCastException. No state is shared between instances; each object performs its one action
 * whenever it is run.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ProcessingException;
import androidx.camera.video.internal.BufferProvider$State;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import audiostream.AudioBufferStream;
import bufferprovider.BufferStateProvider;
import bufferprovider.EncodingCallback;
import cameraconfig.CaptureProgressCallback;
import cameraconfig.SessionConfigBuilder;
import cameraconfig.SessionConfigBuilderBase;
import cameraconfig.StateObserver;
import cameraconfig.StateValue;
import cameracore.PendingCapture;
import cameracore.SurfaceRequestHandle;
import checks.StateChecks;
import compat.SessionCallbackCompat;
import compat.SurfaceReadyNotifier;
import debug.DebugLogger;
import emojicompat.EmojiConfig;
import emojicompat.FontMetadataLoader;
import emojicompat.LoadCallbackWrapper;
import emojiloader.EmojiLoader;
import fontrequest.AdsConfig;
import functions.ErrorConsumer;
import kotlin.jvm.internal.Intrinsics;
import observable.LiveEvent;
import preview.SurfaceRequestCallback;
import preview.SurfaceViewPreview;
import processing.CallbackHolder;
import app.imaging.ErrorListener;
import app.imaging.PopupMenu;
import support.BillingClient;
import support.LoadCallback;
import surfaces.CaptureController;
import surfaces.NativeAdFactory;
import surfaces.OutputSpec;
import threading.Threads;
import transitions.PendingOperation;
import transitions.TransitionSupport;
import videocapture.StateNotifyRunnable;
import videocapture.VideoConfigDefaults;

public final class DispatchRunnable
        implements Runnable {
    public final int opType;

    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * General constructor, taking its arguments in the order (target, type, payload, extra).
     */
    public DispatchRunnable(Object t, int type, Object p, Object e) {
        opType = type;
        target = t;
        payload = p;
        extra = e;
    }

    /**
     * Alternate argument order for registration branches: the executor lands in payload and the
     * callback in extra, which is what cases 0, 9, 10, 12 and 13 cast them back to.
     */
    public DispatchRunnable(Object factory, Object callback, Executor executor, int type) {
        this.opType = type;
        this.target = factory;
        this.extra = callback;
        this.payload = executor;
    }

    /**
     * Codes 3 and 19 have no branch of their own, so they fall to default, as does any other
     * unlisted code.
     */
    @Override
    public void run() {
        switch (opType) {
            // Registers the capture callback with the session's registry: the callback joins the
            // callbacks set and is mapped to the executor it should run on. Registering the same
            // callback again leaves the set unchanged but replaces its executor in the map.
            case 0:
                CameraControlSession controlSession = (CameraControlSession) target;
                Executor callbackExecutor = (Executor) payload;
                CaptureProgressCallback captureCallback = (CaptureProgressCallback) extra;
                CallbackRegistry registry = controlSession.callbackRegistry;
                ((Set) registry.callbacks).add(captureCallback);
                ((Map) registry.executors).put(captureCallback, callbackExecutor);
                return;
            case 1:
                CaptureDefaults cap = (CaptureDefaults) target;
                AtomicReference tempFuture = (AtomicReference) payload;
                int marker = CaptureDefaults.INIT_MARKER;
                cap.getClass();
                BillingClient.debug("Camera2CapturePipeline");
                long start = System.currentTimeMillis();
                long timeout = TimeUnit.SECONDS.toMillis( 3L );
                PendingCapture result = (PendingCapture) tempFuture.get();
                cap.getClass();
                throw null;
            // Forwards a prepared-surface notification for this session and surface to the
            // creator's state callback through the compat helper.
            case 2:
                SurfaceReadyNotifier sessionCreator = (SurfaceReadyNotifier) target;
                CameraCaptureSession session = (CameraCaptureSession) payload;
                Surface surface = (Surface) extra;
                SessionCallbackCompat.onSurfacePrepared(sessionCreator.stateCallback, session, surface);
                return;
            // Swaps an observed state: the old value, if any, is removed from the holder's
            // LiveEvent before the new one is added, so a null old state only adds.
            case 4:
                CallbackHolder holder = (CallbackHolder) target;
                StateValue oldState = (StateValue) payload;
                StateValue newState = (StateValue) extra;
                if (oldState != null) {
                    ((LiveEvent) holder.delegate)
                            .remove(oldState);
                }
                ((LiveEvent) holder.delegate)
                        .add(newState);
                return;
            // Chooses between two runnables by the controller's active flag at the moment run()
            // executes: payload runs when active, extra otherwise, and exactly one of them runs on
            // the current thread.
            case 5:
                CaptureController imgCapCtrl = (CaptureController) target;
                Runnable runnable1 = (Runnable) payload;
                Runnable runnable2 = (Runnable) extra;
                if (imgCapCtrl.active) runnable1.run();
                else runnable2.run();
                return;
            case 6:
                PopupMenu popupMenu = (PopupMenu) target;
                androidx.concurrent.futures.g_2 newFuture = (androidx.concurrent.futures.g_2) extra;
                popupMenu.getClass();
                try {
                    if (false) {
                        throw (ProcessingException) null;
                    }
                    DebugLogger.log(popupMenu.resource);
                } catch (ProcessingException e) {
                    ((ErrorConsumer) popupMenu.errorListener).accept(e);
                    newFuture.c(e);
                    return;
                }
                throw null;
            // Passes one map entry together with its output spec to the listener's handleEntry.
            case 7:
                ErrorListener module = (ErrorListener) target;
                OutputSpec errorHandler = (OutputSpec) payload;
                Map.Entry entry = (Map.Entry) extra;
                module.handleEntry(errorHandler, entry);
                return;
            // Cancels a pending surface update from the main thread: the flag is set first, then
            // the refresh callback is removed from both the capture config callbacks and the
            // session callbacks of the builder.
            case 8:
                AtomicBoolean cancelled = (AtomicBoolean) target;
                SessionConfigBuilderBase cur = (SessionConfigBuilder) payload;
                CaptureProgressCallback refreshCallback = (CaptureProgressCallback) extra;
                VideoConfigDefaults initContext = androidx.camera.video.g_2.z;
                // The main-thread check comes before any change, so a call from another thread
                // does not reach the flag or the callback lists.
                StateChecks.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.");
                cancelled.set(true);
                cur.captureConfigBuilder.callbacks.remove(refreshCallback);
                cur.sessionCallbacks.remove(refreshCallback);
                return;
            // Registers the callback holder and its executor on the target only while the ordinal
            // of g is 0. Ordinals 1 and 2 throw AssertionError with the registration-order
            // message. Any other ordinal returns with nothing stored.
            case 9:
                androidx.camera.video.internal.audio.c encoder = (androidx.camera.video.internal.audio.c) target;
                Executor provider = (Executor) payload;
                CallbackHolder metadata = (CallbackHolder) extra;
                switch (encoder.g.ordinal()) {
                    case 0:
                        encoder.j = provider;
                        encoder.k = metadata;
                        break;
                    case 1:
                    case 2:
                        throw new AssertionError( "The audio recording callback must be registered before the audio source is started." );
                }
                return;
            // Hands the callback and executor on to the stream's wrapped audioStream.
            case 10:
                AudioBufferStream buffer = (AudioBufferStream) target;
                androidx.camera.video.internal.audio.b callback = (androidx.camera.video.internal.audio.b) extra;
                Executor provider2 = (Executor) payload;
                buffer.audioStream.a(callback, provider2);
                return;
            // Passes the list and the runnable straight to a static helper on the target's class.
            case 11:
                androidx.camera.video.internal.encoder.f_2.a((androidx.camera.video.internal.encoder.f_2) target, (List)payload, (Runnable) extra);
                return;
            // Adds the observer with its executor to the provider's map. It then immediately posts
            // the current state to that observer on its executor, so a new observer learns the
            // state without waiting for a change. The getClass() calls throw NullPointerException
            // on a null observer or executor before the map is touched. A repeat registration
            // replaces the stored executor.
            case 12:
                BufferStateProvider tsp = (BufferStateProvider) target;
                StateObserver callback2 = (StateObserver) extra;
                Executor executor2 = (Executor) payload;
                Map map = tsp.observers;
                callback2.getClass();
                executor2.getClass();
                map.put(callback2, executor2);
                BufferProvider$State state = tsp.state;
                executor2.execute(
                        new StateNotifyRunnable(
                                12,
                                callback2,
                                state));
                return;
            case 13:
                androidx.camera.video.internal.encoder.e_2.a((androidx.camera.video.internal.encoder.e_2) target, (Executor) payload, (EncodingCallback) extra);
                return;
            // Takes a new surface request for the SurfaceView preview. Any request still held is
            // cancelled first. If cancelPending is set, the flag is cleared and the new request is
            // cancelled at once, with null given to its completer. Otherwise the request, listener
            // and resolution are stored and surfaceProvided is reset.
            case 14:
                SurfaceViewPreview preview = (SurfaceViewPreview) target;
                SurfaceRequestHandle surface2 = (SurfaceRequestHandle) payload;
                NativeAdFactory worker = (NativeAdFactory) extra;
                SurfaceRequestCallback impl = preview.requestCallback;
                SurfaceRequestHandle previousSS = impl.surfaceRequest;
                if(previousSS != null) {
                    Objects.toString(previousSS);
                    BillingClient.debug("SurfaceViewImpl");
                    impl.surfaceRequest.cancel();
                }
                if (impl.cancelPending) {
                    impl.cancelPending = false;
                    surface2.cancel();
                    surface2.surfaceCompleter.b(null);
                } else {
                    impl.surfaceRequest = surface2;
                    impl.listener = worker;
                    Size surfaceSize = surface2.resolution;
                    impl.targetSize = surfaceSize;
                    impl.surfaceProvided = false;
                    // When tryToComplete() returns false, the holder is fixed to the requested
                    // size; for example, a 1920x1080 resolution sets a 1920 by 1080 fixed size.
                    if (!impl.tryToComplete()) {
                        BillingClient.debug("SurfaceViewImpl");
                        impl.preview.surfaceView.getHolder().setFixedSize(surfaceSize.getWidth(), surfaceSize.getHeight());
                    }
                }
                return;
            // Loads emoji font metadata on the given thread pool. A null config means no font
            // provider and is raised as a RuntimeException. The loader's executor is set under the
            // loader's own lock before loading starts with a wrapper around the callback and pool.
            // Any Throwable from these steps goes to onFailed, and the pool is shut down so a
            // failed load leaves no worker threads.
            case 15:
                EmojiLoader loaderTask = ( EmojiLoader ) target;
                LoadCallback callback3 = ( LoadCallback ) payload;
                ThreadPoolExecutor threadPoolExecutor = ( ThreadPoolExecutor ) extra;
                loaderTask.getClass();
                try {
                    EmojiConfig config = AdsConfig.create( loaderTask.context );
                    if ( config == null ) {
                        throw new RuntimeException( "EmojiCompat font provider not available on this device." );
                    }
                    FontMetadataLoader metadataLoader = ( FontMetadataLoader ) config.loader;
                    synchronized ( metadataLoader.lock ) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    config.loader.load( new LoadCallbackWrapper( callback3, threadPoolExecutor ) );
                } catch ( Throwable e3 ) {
                    callback3.onFailed( e3 );
                    threadPoolExecutor.shutdown();
                }
                return;
            // Removes the operation from the awaiting list and passes it to the static helper only
            // if it is still present, so a repeated run for the same operation does nothing. The
            // Intrinsics checks throw on a null slot, naming the parameter.
            case 16:
                List list = ( List ) target;
                PendingOperation operation = ( PendingOperation ) payload;
                androidx.fragment.app.e_2 controller = ( androidx.fragment.app.e_2 ) extra;
                Intrinsics.checkNotNullParameter( list, "$awaitingContainerChanges" );
                Intrinsics.checkNotNullParameter( operation, "$operation" );
                Intrinsics.checkNotNullParameter( controller, "this$0" );
                if ( list.contains( operation ) ) {
                    list.remove( operation );
                    androidx.fragment.app.e_2.i( operation );
                    return;
                }
                return;
            // Null-checks impl and rect, then sets the epicenter from rect and view; view itself
            // is not null-checked.
            case 17:
                TransitionSupport transitionImpl = ( TransitionSupport ) target;
                View view = ( View ) payload;
                Rect rect = ( Rect ) extra;
                Intrinsics.checkNotNullParameter( transitionImpl, "$impl" );
                Intrinsics.checkNotNullParameter( rect, "$lastInEpicenterRect" );
                TransitionSupport.updateEpicenter( rect, view );
                return;
            // Ends the view's transition on the controller's view group, then calls a() on the
            // animation info.
            case 18:
                androidx.fragment.app.e0_2 controller2 = ( androidx.fragment.app.e_2 ) target;
                View view2 = ( View ) payload;
                androidx.fragment.app.d_2 animationInfo = ( androidx.fragment.app.c ) extra;
                Intrinsics.checkNotNullParameter( controller2, "this$0" );
                Intrinsics.checkNotNullParameter( animationInfo, "$animationInfo" );
                controller2.a_4.endViewTransition( view2 );
                animationInfo.a();
                return;
            // From here on, each branch only unpacks the three slots and forwards them, in order,
            // to the static helper named in the call.
            case 20:
                com.applovin.exoplayer2.b.g_2.a.f( (com.applovin.exoplayer2.b.g_2.a) target,
                        (com.applovin.exoplayer2.v_2) payload, (com.applovin.exoplayer2.c.h_2) extra );
                return;
            case 21:
                com.applovin.exoplayer2.d.g_2.a.a( (com.applovin.exoplayer2.d.g_2.a) target,
                        (com.applovin.exoplayer2.d.g_2) payload, (Exception) extra );
                return;
            case 22:
                com.applovin.exoplayer2.h.q_2.a.c( (com.applovin.exoplayer2.h.q_2.a) target,
                        (com.applovin.exoplayer2.h.q_2) payload, (com.applovin.exoplayer2.h.m_2) extra );
                return;
            case 23:
                com.applovin.exoplayer2.m.n_2.a.c( (com.applovin.exoplayer2.m.n_2.a) target,
                        (com.applovin.exoplayer2.v_2) payload, (com.applovin.exoplayer2.c.h_2) extra );
                return;
            case 24:
                AudioRendererEventListener.EventDispatcher.e(
                        (AudioRendererEventListener.EventDispatcher) target,
                        (Format) payload,
                        (DecoderReuseEvaluation) extra
                );
                return;
            case 25:
                DrmSessionEventListener.EventDispatcher.e(
                        (DrmSessionEventListener.EventDispatcher) target,
                        (DrmSessionEventListener) payload,
                        (Exception) extra
                );
                return;
            case 26:
                MediaSourceEventListener.EventDispatcher.d(
                        (MediaSourceEventListener.EventDispatcher) target,
                        (MediaSourceEventListener) payload,
                        (MediaLoadData) extra
                );
                return;
            case 27:
                Util.a(
                        (ListenableFuture) target,
                        (SettableFuture) payload,
                        (AsyncFunction) extra
                );
                return;
            case 28:
                Util.b(
                        (SettableFuture) target,
                        (Runnable) payload,
                        extra
                );
                return;
            // Reached for code 19 and any unlisted code, so the slots must then match the video
            // renderer dispatch types or the casts throw.
            default:
                VideoRendererEventListener.EventDispatcher.i(
                        (VideoRendererEventListener.EventDispatcher) target,
                        (Format) payload,
                        (DecoderReuseEvaluation) extra
                );
                return;
        }
    }
}
