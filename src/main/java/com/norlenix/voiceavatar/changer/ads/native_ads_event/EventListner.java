package com.norlenix.voiceavatar.changer.ads.native_ads_event;

/** Told of native-ad events by a notifier; the return value is the listener's answer code. */
public interface EventListner {
    int eventNotify(int eventId, Object eventData);
}
