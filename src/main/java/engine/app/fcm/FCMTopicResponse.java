package engine.app.fcm;

/** Reply of the topic registration request. */
public class FCMTopicResponse {
    public String status;
    public PushData pushData;
}
