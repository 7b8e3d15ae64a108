package engine.app.fcm;

/**
 * A push notification payload: status "0" and a type ("master_update" refreshes the config; any
 * other type is shown by FCMController).
 */
public class NotificationUIResponse {
    public String status;
    public String type;
    public String title;
    public String message;
    public String click_type;
    public String click_value;
    public String id;
}
