/*
 * Handles push tokens and data messages. A new token is saved and its register flag is reset to
 * false. A message with data is turned into JSON and handed to FcmServiceCallback with code 0.
 */
package engine.app;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import application.FcmServiceCallback;
import engine.app.fcm.GCMPreferences;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.DataHubPreference;

/**
 * The engine's push messages: a new token is stored for the registration request; a message's
 * data is the notification payload (FcmServiceCallback → DataHubHandler.parseNotificationData →
 * FcmNotificationHandler).
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public DataHubPreference preferences;
    public DataHubHandler masterParser;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance, before any token or message callback runs.
        preferences = new DataHubPreference(this);
        masterParser = new DataHubHandler(this);
    }

    @Override
    public void onNewToken(String token) {
        GCMPreferences gcmPreferences = new GCMPreferences(this);
        gcmPreferences.setGCMID(token);
        gcmPreferences.setGCMRegister(false);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A null message, or a null or empty data map, ends here, so the callback never sees an
        // empty payload.
        if (message == null || message.getData() == null || message.getData().isEmpty()) return;
        new FcmServiceCallback(this).onSuccess(0, new Gson().toJson(message.getData()));
    }
}
