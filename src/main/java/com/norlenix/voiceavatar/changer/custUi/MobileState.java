package com.norlenix.voiceavatar.changer.custUi;

/** Where a voice is set as a phone sound (the order is used). */
public enum MobileState {
    STATE_RINGTONE,
    STATE_ALARM,
    STATE_NOTIFICATION
}
