/*
 * Holds one RxJava scheduler for each kind of work, all fixed at construction: the shared io pool,
 * the shared computation pool and the Android main-thread scheduler. Each of the three
 * SchedularProvider getters returns its scheduler unchanged.
 */
package com.norlenix.voiceavatar.changer.getApiData.appScheduler;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AppProvider implements SchedularProvider {
    private final Scheduler ui;
    /**
     * Returned by getScheduler2. RxJava sizes its computation pool to the number of available CPU
     * cores.
     */
    private final Scheduler scheduler2 = Schedulers.computation();
    private final Scheduler scheduler = Schedulers.io();

    public AppProvider() {
        // A null main-thread scheduler ends construction with a NullPointerException, so ui is never null.
        Scheduler mainThread = AndroidSchedulers.mainThread();
        if (mainThread != null) {
            this.ui = mainThread;
            return;
        }
        throw new NullPointerException("scheduler == null");
    }

    @Override
    public Scheduler getIo() {
        return this.scheduler;
    }

    @Override
    public Scheduler getScheduler2() {
        return this.scheduler2;
    }

    @Override
    public Scheduler getUi() {
        return this.ui;
    }
}
