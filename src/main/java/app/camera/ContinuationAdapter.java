/*
 * Adapts one (owner, updateId) pair to three callback interfaces: a futures completer resolver, a
 * Play services task Continuation, and an event listener whose invoke(Object) forwards to a static
 * helper. Each callback casts owner to the type it needs, so an instance only works through the
 * interface that matches its owner.
 */
package app.camera;

import androidx.concurrent.futures.g_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import futures.CompleterResolver;

public final class ContinuationAdapter implements CompleterResolver, com.applovin.exoplayer2.l.p_2.a, Continuation {
    public final Object owner;
    public final long updateId;

    public ContinuationAdapter(Object obj, long id) {
        this.owner = obj;
        this.updateId = id;
    }

    @Override
    public void invoke(Object o) {
        com.applovin.exoplayer2.a.a.j((com.applovin.exoplayer2.a.b.a) owner, updateId, (com.applovin.exoplayer2.a.b) o);
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.b((ConfigFetchHandler) owner, updateId, task);
    }

    @Override
    public String attachCompleter(g_2 completer) {
        CameraControlSession session = (CameraControlSession) owner;
        // getClass() throws NullPointerException right away if owner is null.
        session.getClass();
        long id = updateId;
        session.addResultListener(new TimestampResultListener(id, completer));
        // The returned tag carries the id; for example, id 7 gives "waitForSessionUpdateId:7".
        return "waitForSessionUpdateId:" + id;
    }
}
