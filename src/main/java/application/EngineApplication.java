/*
 * Application base that starts Firebase, a remote config fetch and the ad SDKs at process start.
 * It then installs one AppLifecycleTracker as both activity callback and process lifecycle
 * observer. addAppForegroundStateListener reads that tracker's state: it either launches the
 * recording screen at once or queues the listener until the next ON_START.
 */
package application;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;

import app.ads.TransLaunchResultCallback;
import app.ads3.AdsHandlerHolder;

import androidx.lifecycle.ProcessLifecycleOwner;

import listeners.AdsCallback;

import remoteconfig.RemoteConfigCallback;
import remoteconfig.RemoteConfigHolder;

import java.util.ArrayList;

public abstract class EngineApplication extends androidx.multidex.MultiDexApplication {
	private AppLifecycleTracker engineActivityCallback;
	/**
	 * Does nothing for a null listener or before onCreate has created the tracker. The listener is
	 * cast to AdsHandlerHolder, so other AdsCallback types throw ClassCastException.
	 */
	public void addAppForegroundStateListener(AdsCallback appForegroundStateListener) {
		if (this.engineActivityCallback != null && appForegroundStateListener != null) {
			if (this.engineActivityCallback.inForeground) {
                AdsHandlerHolder adsHandlerHolder = (AdsHandlerHolder)appForegroundStateListener;
				TransLaunchResultCallback transLaunchResultCallback = adsHandlerHolder.handler;
				if (transLaunchResultCallback != null) {
					transLaunchResultCallback.activity.openRecordingScreen();
				}
			} else {
		        if (this.engineActivityCallback.pendingForegroundListeners == null) {
			        this.engineActivityCallback.pendingForegroundListeners = new ArrayList();
			    }
				this.engineActivityCallback.pendingForegroundListeners.add(appForegroundStateListener);
			}
		}
	}

	/**
	 * Throws NullPointerException if called before onCreate, because the tracker is still null
	 * then.
	 */
	public boolean isAppInForeground() {
		return this.engineActivityCallback.inForeground;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		FirebaseApp.initializeApp(this);
	    // Double-checked creation, so only one RemoteConfigHolder is shared even if another thread
	    // races here.
	    if (RemoteConfigHolder.instance == null) {
		    synchronized (RemoteConfigHolder.class) {
			    if (RemoteConfigHolder.instance == null) {
			        RemoteConfigHolder.instance = new RemoteConfigHolder();
				}
			}
		}
		RemoteConfigHolder remoteConfigHolder = RemoteConfigHolder.instance;
		// The fetch is asynchronous. Its result reaches RemoteConfigCallback later, after onCreate
		// has returned.
		remoteConfigHolder.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigCallback(remoteConfigHolder));
		AudienceNetworkAds.initialize(this);
		AppLovinSdk.getInstance(this).initializeSdk();
		AppLovinSdk.getInstance(this).setMediationProvider("max");
		AppLovinSdk.initializeSdk(this, new AppLovinInitListener());
		// The guard keeps exactly one tracker registered if onCreate runs again on the same
		// object.
		if (this.engineActivityCallback == null) {
			this.engineActivityCallback = new AppLifecycleTracker();
			this.registerActivityLifecycleCallbacks(this.engineActivityCallback);
			// Also observe the process lifecycle for foreground and background events
			ProcessLifecycleOwner.get().getLifecycle().addObserver(this.engineActivityCallback);
		}
	}
}
