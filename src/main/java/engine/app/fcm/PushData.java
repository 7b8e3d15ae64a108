package engine.app.fcm;

/** Data part of a topic reply: reqvalue is "ids#yes#minutes" for an onboarding notification. */
public class PushData {
    public String reqvalue;
}
