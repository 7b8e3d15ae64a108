/*
 * Wraps one load-event callback as a Runnable so it can run later. The constructor captures the
 * dispatcher, listener, load info, load data, error and cancel flag, and run hands them unchanged
 * to a static dispatch helper. kind picks which of two parallel listener stacks receives them. The
 * stored Objects must match that stack's types, or run throws ClassCastException.
 */
package media.dispatch;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadEventTask implements Runnable {
    public final int kind;
    public final Object dispatcher;
    public final Object listener;
    public final Object loadInfo;
    public final Object loadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadEventTask(Object dispatcher, Object listener, Object loadInfo, Object loadData, IOException error, boolean wasCanceled, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object loadData = this.loadData;
        Object loadInfo = this.loadInfo;
        Object listener = this.listener;
        Object dispatcher = this.dispatcher;
        // Kind 0 routes to the q_2 stack; every other kind, for example 1, goes to the
        // MediaSourceEventListener stack.
        switch (kind) {
            case 0:
                q_2.a.d((q_2.a) dispatcher, (q_2) listener, (j_2) loadInfo, (m_2) loadData, error, wasCanceled);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) dispatcher, (MediaSourceEventListener) listener, (LoadEventInfo) loadInfo, (MediaLoadData) loadData, error, wasCanceled);
                return;
        }
    }
}
