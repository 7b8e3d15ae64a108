package listener;

import android.content.BroadcastReceiver;
import android.content.Context;

import logging.AppLogger;
import network.InHouseLoadCallback;

/**
 * Reply of an alarm receiver's notification request (FirebaseAlarmReceiver, TopicAlarmReceiver).
 * The engine's server is not part of this build, so the reply is only logged.
 */
public class ReceiverListener implements InHouseLoadCallback {
    public final BroadcastReceiver receiver;
    public final Context context;

    public ReceiverListener(BroadcastReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onSuccess(int type, Object response) {
        AppLogger.log("alarm notification reply " + receiver.getClass().getSimpleName() + " " + response);
    }

    @Override
    public void onFailure(int type, String error) {
        AppLogger.log("alarm notification failed " + receiver.getClass().getSimpleName() + " " + error);
    }
}
