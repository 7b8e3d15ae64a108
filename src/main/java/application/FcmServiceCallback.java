/*
 * Receives the result of a notification data request for the Firebase messaging service. A failure
 * prints the message to standard output. A success passes the response text and a new
 * FcmNotificationHandler to DataHubHandler for parsing.
 */
package application;

import engine.app.MyFirebaseMessagingService;
import engine.app.server.v2.DataHubHandler;

import java.io.PrintStream;

import network.InHouseLoadCallback;

public final class FcmServiceCallback implements InHouseLoadCallback {
	public final MyFirebaseMessagingService service;

	public FcmServiceCallback(MyFirebaseMessagingService myFirebaseMessagingService) {
		this.service = myFirebaseMessagingService;
	}

	@Override
	public final void onFailure(int requestCode, String string) {
		PrintStream printStream = System.out;
		StringBuilder sb = new StringBuilder("response on notification ERROR ");
		sb.append(string);
		printStream.println(sb.toString());
	}

	@Override
	public final void onSuccess(int requestCode, Object obj) {
		// A null obj throws NullPointerException at toString before any parsing.
		new DataHubHandler().parseNotificationData(obj.toString(), new FcmNotificationHandler(this));
	}
}
