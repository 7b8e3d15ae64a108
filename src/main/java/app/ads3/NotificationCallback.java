/*
 * Parses the FCM topic registration reply with Gson. When its status is "0", it marks all topics
 * registered and stores the engine's topic app version. If the push data has a reqvalue containing
 * '#', the first three fields are read as an onboarding id, a launch flag and a delay. A launch
 * flag of "yes" stores the id and passes the delay to engine.scheduleDelay.
 */
package app.ads3;

import com.google.gson.Gson;

import engine.app.fcm.FCMTopicResponse;
import engine.app.fcm.GCMPreferences;
import engine.app.fcm.PushData;
import engine.app.server.v2.DataHubHandler;

public final class NotificationCallback implements DataHubHandler.NotificationListener {

    public final TopicResponseListener topicListener;

    public NotificationCallback(TopicResponseListener topicResponseListener) {
        this.topicListener = topicResponseListener;
    }

    @Override
    public final void pushFCMNotification(String str) {

        if (str != null) {
            AdsInitializer eh = topicListener.engine;
            FCMTopicResponse response = new Gson().fromJson(str, FCMTopicResponse.class);

            if (response != null && "0".equalsIgnoreCase(response.status)) {
                Boolean setRegisterALLTOPIC = true;
                GCMPreferences preferences = eh.preferences;
                preferences.setRegisterAllTopics(setRegisterALLTOPIC);
                preferences.setTopicAppVersion(eh.appVersionTopic);
                PushData pushData = response.pushData;
                if(pushData!=null) {
                    try {
                        String reqValue = pushData.reqvalue;
                        if (reqValue != null && reqValue.contains("#")) {
                            // Example: "12#yes#30" stores id 12 and schedules with 30. "12#yes"
                            // throws on the third field before anything is stored. "12#yes#abc"
                            // stores the id, then fails in parseInt, so nothing is scheduled. Both
                            // exceptions are caught and only printed.
                            String[] raw = response.pushData.reqvalue.split("#");
                            String onboardIds = raw[0];
                            String onboardLaunchs = raw[1];
                            String onboardTime = raw[2];

                            if(onboardLaunchs!=null&&onboardLaunchs.equalsIgnoreCase("yes")) {
                                preferences.setOnBoardNotificationId(onboardIds);
                                int onboardTimes = Integer.parseInt(onboardTime);
                                eh.scheduleDelay(eh.context, onboardTimes);
                            }
                        }
                    } catch (Exception pe) {
                        pe.printStackTrace();
                    }
                }
            }
        }
    }
}
