/*
 * Tracks the activity on screen and whether the process is in the foreground, so it can schedule
 * an app-open ad and run deferred foreground work. Activity callbacks record the current activity
 * and forward pause and resume to IronSource. The process ON_START event sets both flags, runs
 * listeners queued by EngineApplication, and posts a 200 ms task that clears shouldShowAd. A
 * resume cancels that task. While both flags are true, it also posts a 300 ms OpenAdShowTask for
 * the resumed activity.
 */
package application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import com.facebook.ads.AdView;
import com.ironsource.mediationsdk.IronSource;

import admob.AppLovinMaxLoader;
import admob.FacebookBannerLoader;

import ads.BannerAdLoader;

import app.ads.TransLaunchResultCallback;
import app.ads3.AdsHandlerHolder;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import engine.app.adshandler.AdsHandler;

import listeners.AdsCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
	/**
	 * Filled by EngineApplication while the app is in the background. Elements are cast to
	 * AdsHandlerHolder when they run.
	 */
	public ArrayList pendingForegroundListeners;
	public Activity currentActivity;
	public Handler foregroundHandler;
	public Handler resumeHandler;
	/**
	 * The clear-flag task from onForeground. It is kept so that onActivityResumed can cancel it.
	 */
	public OpenAdShowTask pendingTask;
	public boolean inForeground = false;
	/**
	 * Set on each process start. Cleared by OpenAdShowTask, either by the 200 ms clear task or
	 * when a show attempt begins.
	 */
	public boolean shouldShowAd = false;

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
	}
    @Override
	public final void onActivityDestroyed(Activity activity) {
		AdsHandler.getInstance();
		BannerAdLoader.getInstance();
		FacebookBannerLoader facebookBannerLoader = FacebookBannerLoader.getInstance();
		// Runs on every activity destroy and tears down the shared Facebook banner view. An
		// exception is printed so teardown of the activity still completes.
		try {
			AdView adView = facebookBannerLoader.adView;
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppLovinMaxLoader.getInstance();
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		IronSource.onPause(activity);
	}

	@Override
	public final void onActivityPostDestroyed(Activity activity) {
	}

	@Override
	public final void onActivityPostResumed(Activity activity) {
	}

	@Override
	public final void onActivityPrePaused(Activity activity) {
	}
	
	@Override
	public final void onActivityPreResumed(Activity activity) {
		// Recorded before onActivityResumed too, so currentActivity is already correct earlier in
		// the resume sequence.
		this.currentActivity = activity;
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		this.currentActivity = activity;
		Handler handler = this.foregroundHandler;
		if (handler != null) {
			OpenAdShowTask runnable = this.pendingTask;
			if (runnable != null) {
				// Removing the pending 200 ms clear task keeps shouldShowAd true for the show task
				// posted below.
				handler.removeCallbacks(runnable);
			}
		}
		// Example: returning from background fires ON_START and sets both flags. The activity
		// resumes within 200 ms, so the clear task is removed, and 300 ms later the show task runs
		// if this activity is still current.
		if (this.inForeground && this.shouldShowAd) {
			Handler handler2 = this.resumeHandler;
			if (handler2 == null) {
				// The Handler binds to the calling thread's looper, which is the main thread for
				// lifecycle callbacks.
				this.resumeHandler = new Handler();
			}
			// Weak references let the activity and tracker be collected while the task waits.
			OpenAdShowTask runnable2 = new OpenAdShowTask(new WeakReference(this), new WeakReference(activity));
			this.resumeHandler.postDelayed(runnable2, 300);
		}
		IronSource.onResume(activity);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onBackground() {
		// shouldShowAd is left unchanged here. Only OpenAdShowTask clears it.
		this.inForeground = false;
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onForeground() {
		this.inForeground = true;
		this.shouldShowAd = true;
		ArrayList<AdsCallback> arrayList = this.pendingForegroundListeners;
	    if (arrayList != null) {
			for (AdsCallback listener : arrayList) {
				if (listener != null) {
					AdsHandlerHolder adsHandlerHolder = (AdsHandlerHolder) listener;
					TransLaunchResultCallback transLaunchResultCallback = adsHandlerHolder.handler;
					if (transLaunchResultCallback != null) {
						transLaunchResultCallback.activity.openRecordingScreen();
					}
				}
			}
			// Each queued listener runs once and is then dropped. The null below makes the next
			// background registration create a fresh list.
			this.pendingForegroundListeners.clear();
		}
		this.pendingForegroundListeners = null;
		// Clears the show flag unless an activity resumes before it runs
		this.pendingTask = new OpenAdShowTask(new WeakReference(this), new WeakReference(this.currentActivity), null);
		this.foregroundHandler = new Handler();
		// Runs on the main looper. Its weak reference holds whatever activity was current at
		// ON_START.
		this.foregroundHandler.postDelayed(this.pendingTask, 200);
	}
}
