// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here).
// Only the members the app calls. No server: topic (un)subscriptions complete at once with
// success; no token or message arrives unless a test delivers one to the service.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** A push message: its data payload (key to value). */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data != null ? data : new HashMap<>();
    }

    public Map<String, String> getData() {
        return data;
    }
}
