package tasks;

import android.app.Activity;
import android.content.Intent;

import admob.AdTimeUtils;
import engine.app.adshandler.AdsHandler;

/**
 * Posted by AdsHandler.onAppLaunch 2 s after launch (kind 26): counts the session. Kind 21: posted by
 * MainMenuAction 4, opens the share chooser for its intent.
 */
public class AsyncSessionTask implements Runnable {
    public final int kind;
    public final AdsHandler adsHandler;
    public final Activity activity;
    public Intent intent;

    public AsyncSessionTask(int kind, AdsHandler adsHandler, Activity activity) {
        this.kind = kind;
        this.adsHandler = adsHandler;
        this.activity = activity;
    }

    public AsyncSessionTask(int kind, Activity activity, Intent intent) {
        this(kind, (AdsHandler) null, activity);
        this.intent = intent;
    }

    @Override
    public void run() {
        if (kind == 21) {
            activity.startActivity(Intent.createChooser(intent, "Share via"));
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            AdTimeUtils.setSessionCount(activity, -1);
        }
    }
}
