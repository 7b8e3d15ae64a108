// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here).
// Only the members the app calls. No server: topic (un)subscriptions complete at once with
// success; no token or message arrives unless a test delivers one to the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
