package com.norlenix.voiceavatar.changer.getApiData.appScheduler;

import app.shared.e_2;

import yg.i_2;

import zg.c;

/**
 * Every field is set at construction and never reassigned.
 */
public final class AppProvider implements SchedularProvider {
    private final i_2 ui;
    private final i_2 scheduler2 = e_2.a_4;
    private final i_2 scheduler = e_2.b;

    public AppProvider() {
        // A null c.a_4 ends construction with a NullPointerException, so ui is never null.
        i_2 mainThread = c.a_4;
        if (mainThread != null) {
            this.ui = mainThread;
            return;
        }
        throw new NullPointerException("scheduler == null");
    }

    @Override
    public i_2 getIo() {
        // This returns the field named scheduler, not scheduler2.
        return this.scheduler;
    }

    @Override
    public i_2 getScheduler2() {
        return this.scheduler2;
    }

    @Override
    public i_2 getUi() {
        return this.ui;
    }
}
