/*
 * Declares the io, second and UI schedulers that AppProvider supplies.
 */
package com.norlenix.voiceavatar.changer.getApiData.appScheduler;

import io.reactivex.Scheduler;

public interface SchedularProvider {
    Scheduler getIo();

    Scheduler getScheduler2();

    Scheduler getUi();
}
