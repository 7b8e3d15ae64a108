/*
 * Callback for the FCM topic request. A failure clears the all-topics registration flag. A success
 * parses the body with a new DataHubHandler, using a NotificationCallback that reaches the engine
 * through this listener.
 */
package app.ads3;

import engine.app.server.v2.DataHubHandler;
import network.InHouseLoadCallback;

public final class TopicResponseListener implements InHouseLoadCallback {

    public final AdsInitializer engine;

    public TopicResponseListener(AdsInitializer engine) {
        this.engine = engine;
    }

    @Override
    public final void onFailure(int type, String response) {

        System.out.println("response FCM topic Failed receiver " + response);
        // Marks topics as not registered, whatever the failure reason.
        engine.preferences.setRegisterAllTopics(false);
    }

    @Override
    public final void onSuccess(int type, Object response) {

        System.out.println("response FCM topic " + response);
        DataHubHandler dataHubHandler = new DataHubHandler();
        NotificationCallback notificationListener = new NotificationCallback(this);
        dataHubHandler.parseFCMTopicData(response.toString(), notificationListener);

    }
}
