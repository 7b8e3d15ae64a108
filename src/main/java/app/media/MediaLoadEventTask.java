/*
 * Wraps one deferred call in a Runnable. The constructor fixes a dispatcher, listener, load info,
 * media data and an int type. run() passes all four objects to one of three static EventDispatcher
 * methods chosen by type: e for 0, c for 1 and f for any other value. One class can therefore
 * stand for three different calls.
 */
package app.media;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaLoadEventTask implements Runnable {
    public final int type;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    public MediaLoadEventTask(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo info, MediaLoadData data, int index) {
        this.type = index;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.info = info;
        this.data = data;
    }

    @Override
    public final void run() {
        int i = this.type;
        MediaSourceEventListener eventListener = this.listener;
        MediaSourceEventListener.EventDispatcher dispatcher = this.dispatcher;
        MediaLoadData mediaLoadData = this.data;
        LoadEventInfo loadEventInfo = this.info;
        // Values outside 0 and 1, such as 2 or -1, all fall through to f.
        switch (i) {
            case 0:
                MediaSourceEventListener.EventDispatcher.e(dispatcher, eventListener, loadEventInfo, mediaLoadData);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.c(dispatcher, eventListener, loadEventInfo, mediaLoadData);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.f(dispatcher, eventListener, loadEventInfo, mediaLoadData);
                return;
        }
    }
}
