package tasks;

import android.app.Activity;

import admob.AdTimeUtils;
import engine.app.adshandler.AdsHandler;

/** Posted by AdsHandler.onAppLaunch 2 s after launch (kind 26): counts the session. */
public class AsyncSessionTask implements Runnable {
    public final int kind;
    public final AdsHandler adsHandler;
    public final Activity activity;

    public AsyncSessionTask(int kind, AdsHandler adsHandler, Activity activity) {
        this.kind = kind;
        this.adsHandler = adsHandler;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity != null && !activity.isFinishing()) {
            AdTimeUtils.setSessionCount(activity, -1);
        }
    }
}
