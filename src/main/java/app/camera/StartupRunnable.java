/*
 * Ids 0, 1, 3 and 6 do nothing, 4 calls Utils.logJava8MethodReference, 5 calls
 * AlarmManagerSchedulerBroadcastReceiver.a, 2 reads a static field, and any other id calls
 * MainApplication.enableInterTimer.
 */
package app.camera;

import com.applovin.impl.sdk.utils.Utils;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.norlenix.voiceavatar.changer.MainApplication;

// Runs one of a few small fixed tasks, chosen by id.
public final class StartupRunnable
implements Runnable {
    public final int taskId;

    public StartupRunnable(int n) {
        this.taskId = n;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            default: {
                // Falls through into the empty return shared by cases 1 and 6, so only this call
                // runs.
                MainApplication.enableInterTimer();
            }
            case 1: 
            case 6: {
                return;
            }
            case 4: {
                // Falls through into case 3's return.
                Utils.logJava8MethodReference();
            }
            case 3: {
                return;
            }
            case 5: {
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            }
            case 0: {
                return;
            }
            case 2: 
        }
        // Reading the field makes sure the class is initialized.
        int n = CaptureDefaults.DEFAULT_VALUE;
    }
}
