/*
 * Handles a broadcast by reading the stored FCM notification id, setting it on the sender of a new
 * server request, and sending an empty DataRequest to that request's URL and API type. The reply
 * goes to a ReceiverListener that holds this receiver and its context.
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

public class FirebaseAlarmReceiver extends BroadcastReceiver {

  public static final int DEFAULT_VALUE = 0;

  @Override
  public final void onReceive(Context context,Intent intent) {
    System.out.println("152 get FirebaseAlarmReceiver.onReceive ");

    String noti = new GCMPreferences(context).getFCMNotificationId();
    DataRequest requestData = new DataRequest();
    ServerRequest serverRequest = new ServerRequest(context, new ReceiverListener(this, context), 3);
    RequestSender sender = serverRequest.sender;
    sender.notificationId = noti;
    // The send happens only when isReady() returns true; otherwise the broadcast ends with nothing
    // sent and no retry here.
    if (serverRequest.isReady()) {
      sender.send(serverRequest.apiUrl, serverRequest.apiType, requestData);
    }

  }
}
