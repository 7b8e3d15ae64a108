/*
 * Logs a Task<Boolean>'s outcome under the RemoteConfig tag: its result on success, its exception
 * on failure.
 */
package remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion of the start-up fetchAndActivate: logs whether new values were activated. */
public class RemoteConfigCallback implements OnCompleteListener<Boolean> {
    public final RemoteConfigHolder holder;

    public RemoteConfigCallback(RemoteConfigHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // getResult is read only in the success branch, since a failed task carries an exception
        // instead of a result.
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "fetchAndActivate: " + task.getResult());
        } else {
            Log.d("RemoteConfig", "fetchAndActivate failed", task.getException());
        }
    }
}
