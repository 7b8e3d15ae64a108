/*
 * On each broadcast, builds a fresh ServerRequest, tags its sender with the onboarding
 * notification id from GCMPreferences, and sends an empty DataRequest to the request's own URL and
 * API type.
 */
package engine.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import engine.app.fcm.GCMPreferences;
import engine.app.rest.request.DataRequest;

import listener.ReceiverListener;

import network.ServerRequest;
import network.RequestSender;

/**
 * Alarm handler like FirebaseAlarmReceiver, but it uses the onboarding notification id. The reply
 * goes to the same ReceiverListener, which names this receiver.
 */
public class TopicAlarmReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        System.out.println("response FCM topic TopicAlarmReceiver.onReceive ");

        String noti = new GCMPreferences(context).getOnBoardNotificationId();
        DataRequest requestData = new DataRequest();
        ServerRequest serverRequest = new ServerRequest(context, new ReceiverListener(this, context), 3);
        RequestSender sender = serverRequest.sender;
        // The id is assigned to the shared sender object before send is called, so the send call
        // sees it.
        sender.notificationId = noti;
        // When the request is not ready, nothing is sent and this receiver does not try again.
        if (serverRequest.isReady()) {
            sender.send(serverRequest.apiUrl, serverRequest.apiType, requestData);
        }
    }


}
