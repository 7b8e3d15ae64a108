package com.norlenix.voiceavatar.changer.getApiData.appScheduler;

import yg.i_2;

/**
 * AppProvider answers each getter with the same stored field on every call.
 */
public interface SchedularProvider {
    i_2 getIo();

    i_2 getScheduler2();

    i_2 getUi();
}
