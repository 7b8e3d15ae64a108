/*
 * Captures an owner, a source, load info and media data at construction. When run, it passes all
 * four to one of three static methods on q_2.a, chosen by kind. The fields are final, so running
 * the task again repeats the call with the same arguments.
 */
package media.dispatch;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;

public final class MediaCallbackTask implements Runnable {
    public final int kind;
    public final q_2.a owner;
    public final q_2 source;
    public final j_2 loadInfo;
    public final m_2 mediaData;

    public MediaCallbackTask(q_2.a owner, q_2 source, j_2 loadInfo, m_2 mediaData, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }

    @Override
    public final void run() {
        int type = kind;
        q_2 source = this.source;
        q_2.a owner = this.owner;
        m_2 mediaData = this.mediaData;
        j_2 loadInfo = this.loadInfo;
        switch (type) {
            case 0:
                q_2.a.a(owner, source, loadInfo, mediaData);
                return;
            case 1:
                q_2.a.b(owner, source, loadInfo, mediaData);
                return;
            // Kind 2 and any value other than 0 and 1 run e.
            default:
                q_2.a.e(owner, source, loadInfo, mediaData);
                return;
        }
    }
}
