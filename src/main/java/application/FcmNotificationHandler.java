/*
 * Acts on notification data that DataHubHandler parsed for the Firebase messaging service. It
 * decodes the JSON into a NotificationUIResponse. A "master_update" type re-sends the master data
 * request, and any other type goes to FCMController.
 */
package application;

import android.content.Context;

import com.google.gson.Gson;

import app.imaging.ImagingHolder;

import engine.app.fcm.FCMController;
import engine.app.fcm.NotificationUIResponse;
import engine.app.rest.request.DataRequest;
import engine.app.server.v2.DataHubHandler;

import network.RequestSender;
import network.ServerRequest;

public final class FcmNotificationHandler implements DataHubHandler.NotificationListener {

	public final FcmServiceCallback owner;

	public FcmNotificationHandler(FcmServiceCallback fcmServiceCallback) {
		this.owner = fcmServiceCallback;
	}

	@Override
	public final void pushFCMNotification(String string) {
		// A null payload, a missing status or one other than "0", or a missing type does nothing;
		// comparisons ignore case.
		if (string != null) {
			// The owner's messaging service supplies the Context for both branches.
			Context context = this.owner.service;
			NotificationUIResponse notificationUIResponse = (NotificationUIResponse) new Gson().fromJson(string, NotificationUIResponse.class);
			if ("0".equalsIgnoreCase(notificationUIResponse.status) && notificationUIResponse.type != null) {
		        if (notificationUIResponse.type.equalsIgnoreCase("master_update")) {
					DataRequest dataRequest = new DataRequest();
					// The request is sent only when isReady is true. Otherwise the update notice
					// is dropped without retry.
					ServerRequest serverRequest = new ServerRequest(context, new ImagingHolder(context, context, 14), 1);
					if (serverRequest.isReady()) {
						RequestSender requestSender = serverRequest.sender;
						String url = serverRequest.masterUrl;
						requestSender.send(url, serverRequest.requestType, dataRequest);
					}
				} else {
	                // The new controller is not stored, so any handling must come from its
	                // constructor.
	                new FCMController(context.getApplicationContext(), notificationUIResponse);
				}
			}
		}
	}
}
