/*
 * Routes a Handler message to one of two static handlers picked by kind. Kind 0 casts the target
 * to p_2 and any other kind casts it to ListenerSet, and the chosen call's boolean result is
 * returned as the handled flag.
 */
package app.callback2;

import android.os.Handler;
import android.os.Message;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.util.ListenerSet;

public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public HandlerCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return p_2.c((p_2) this.target, message);
            default:
                return ListenerSet.b((ListenerSet) this.target, message);
        }
    }
}
