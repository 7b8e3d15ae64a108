/*
 * Serves as a Handler.Callback that passes each Message to the static b of
 * ConcatenatingMediaSource when type is 0, or of ConcatenatingMediaSource2 otherwise. It returns
 * that method's boolean as the handled result.
 */
package app.media;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;

public final class MediaSourceMessageHandler implements Handler.Callback {
    public final int type;
    public final CompositeMediaSource source;

    public MediaSourceMessageHandler(CompositeMediaSource source, int index) {
        this.type = index;
        this.source = source;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The source must be of the class that matches type, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.source, message);
            default:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.source, message);
        }
    }
}
