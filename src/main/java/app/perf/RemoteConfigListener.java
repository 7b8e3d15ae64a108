/*
 * Forwards a task's outcome to static methods of RemoteConfigManager, always passing the manager
 * given at construction.
 */
package app.perf;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.remoteConfigManager = manager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.b(this.remoteConfigManager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success result is cast to Boolean, so a result of any other type throws
        // ClassCastException here.
        RemoteConfigManager.a(this.remoteConfigManager, (Boolean) obj);
    }
}
