/*
 * Keeps one shared instance that owns a cache key, a handler built on a looper, and the last
 * worker thread it started, and runs TempDirTask jobs on new threads against the "temp" folder
 * under that key's cache directory. The constructor deletes and remakes that folder, so it is
 * empty whenever a new instance is made. The factory builds the instance only on its first call,
 * and the no-argument a() clears it so the next call builds a fresh one.
 */
package com.ironsource.sdk.k;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import tasks.TempDirTask;

public final class b {
    public static b d;
    public final String b;
    public a a_4;
    public Thread c;

    public b(String cacheKey) {
        this.b = cacheKey;
        Looper looper = com.ironsource.environment.e.a.a();
        this.a_4 = new a(looper);
        // start every session with an empty temp folder
        IronSourceStorageUtils.deleteFolder(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheKey, "temp"));
        IronSourceStorageUtils.makeDir(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheKey, "temp"));
    }

    /**
     * Later calls return the existing instance and ignore their cacheKey.
     */
    public static synchronized b a(String cacheKey, com.ironsource.environment.e.a environment) {
        if (d == null) {
            d = new b(cacheKey);
        }
        return d;
    }

    public final synchronized void a() {
        d = null;
        a handler = this.a_4;
        if (handler != null) {
            handler.a = null;
            this.a_4 = null;
        }
    }

    public final boolean b() {
        Thread thread = this.c;
        return thread != null && thread.isAlive();
    }

    public final void a(com.ironsource.sdk.h.c target, String source) {
        Thread thread = new Thread(new TempDirTask(target, source, this.a_4, IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.b, "temp")));
        this.c = thread;
        thread.start();
    }

    /**
     * This thread reports to the caller's handler and is not kept in c, so b() does not track it.
     */
    public final void a(com.ironsource.sdk.h.c target, String source, Handler handler) {
        new Thread(new TempDirTask(target, source, handler, IronSourceStorageUtils.buildAbsolutePathToDirInCache(this.b, "temp"))).start();
    }
}
