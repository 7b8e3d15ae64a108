/*
 * Each instance defers one call that takes an int. run() casts payload according to opType and
 * either forwards arg to a callback or applies it directly, as in the session close and buffer
 * resize branches. Codes 0 to 6 are handled explicitly; any other code treats payload as a billing
 * list adapter.
 */
package app.camera;

import com.google.android.material.sidesheet.SideSheetBehavior;

import engine.app.adapter.BillingListAdapterNew;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import audiostream.AudioBufferStream;
import cameraconfig.CaptureProgressCallback;
import cameraconfig.CaptureSurface;
import cameracore.DialogHolder;
import debug.DebugLogger;
import dialogs.ConfirmDialog;
import fonts.FontCallbackRelay;
import support.BillingClient;

/**
 * Runnable that calls a callback chosen by type with an int argument.
 */
public final class ListenerDispatcher
        implements Runnable {
    public final int opType;
    public final Object payload;
    public final int arg; // primitive

    /**
     * Arguments arrive as (arg, type, payload), unlike the field order.
     */
    public ListenerDispatcher(int i, int type, Object callback) {
        opType = type;
        payload = callback;
        arg = i;
    }

    @Override
    public void run() {
        switch (opType) {
            case 0:
                ((CaptureProgressCallback) payload).onCancelled(arg);
                return;
            // Walks every listener in the set, each of which must be a CaptureSessionHandle or the
            // cast fails. Only state 5 does work. Under closeLock, a handle counts as closing when
            // pendingClose is set, read under the inner lock. If it is closing and has surfaces,
            // onSurfacesReleased is called and every surface is closed. The inner lock is always
            // taken inside closeLock here.
            case 1:
                LinkedHashSet<SessionStateListener> cset = (LinkedHashSet<SessionStateListener>) payload;
                int stateType = arg;
                int initMarker = SessionStateTracker.INIT_MARKER;
                Iterator<SessionStateListener> it = cset.iterator();
                while (it.hasNext()) {
                    SessionStateListener listener = it.next();
                    CaptureSessionHandle connection = (CaptureSessionHandle) listener;
                    if (stateType == 5) {
                        synchronized (connection.closeLock) {
                            boolean closing;
                            synchronized (connection.lock) {
                                closing = connection.pendingClose != null;
                            }
                            if (closing && connection.surfaces != null) {
                                CaptureSessionHandle.onSurfacesReleased();
                                Iterator<CaptureSurface> it2 = ((List<CaptureSurface>) connection.surfaces).iterator();
                                while (it2.hasNext()) {
                                    CaptureSurface surface = it2.next();
                                    surface.close();
                                }
                            }
                        }
                    } else {
                        connection.getClass();
                    }
                }
                return;
            case 2:
                DialogHolder holder = (DialogHolder) payload;
                DebugLogger.log(((ConfirmDialog) holder.dialog).content);
                return;
            // Rounds a changed buffer size down to whole frames: with bytesPerFrame 4, a request
            // of 1026 gives 256 * 4 = 1024. A size equal to the current one is skipped, and a size
            // below one frame yields 0.
            case 3:
                AudioBufferStream bufStream = (AudioBufferStream) payload;
                int bufSize = arg;
                if (bufStream.bufferSize != bufSize) {
                    int bufMultiplier = bufSize / bufStream.bytesPerFrame;
                    bufStream.bufferSize = bufMultiplier * bufStream.bytesPerFrame;
                    BillingClient.debug("BufferedAudioStream");
                }
                return;
            // When j is set, only a debug log happens. Otherwise arg is offered to the media
            // encoder's k and d() is called when t's ordinal is 1 to 6. Ordinals 0, 7 and 8 drop
            // the value, and any other throws IllegalStateException.
            case 4:
                final androidx.camera.video.internal.encoder.e_2 enc = (androidx.camera.video.internal.encoder.e_2) payload;
                boolean tmpFlag = enc.j;
                androidx.camera.video.internal.encoder.f_2 mediaEnc = enc.k;
                if (tmpFlag) {
                    BillingClient.debug(mediaEnc.a_4);
                    return;
                } else {
                    switch (mediaEnc.t.ordinal()) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            mediaEnc.k.offer(arg);
                            mediaEnc.d();
                            break;
                        default:
                            throw new IllegalStateException("Unknown state: " + mediaEnc.t);
                    }
                }
                return;
            // Forwards arg as the int argument of the font retrieval failure callback.
            case 5:
                FontCallbackRelay requestCallback = (FontCallbackRelay) payload;
                requestCallback.onFontRetrievalFailed(arg);
                return;
            case 6:
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) payload;
                SideSheetBehavior.b(sheetBehavior, arg);
                return;
            // Any code outside 0 to 6 lands here, so payload must then be the adapter passed to
            // the static call.
            default:
                BillingListAdapterNew adapter = (BillingListAdapterNew) payload;
                BillingListAdapterNew.b(adapter, arg);
                return;
        }
    }
}
