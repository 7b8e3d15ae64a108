/*
 * Delayed task posted by AppLifecycleTracker that either clears its shouldShowAd flag or tries to
 * show an app-open ad. In show mode it continues only while the flag is set and its own activity
 * is still current. It then clears the flag and stops for excluded activities or when
 * AppOpenAdsHandler is disabled. It also stops for users who purchased. Otherwise it loads the ad
 * only once enough days have passed since install and the navigation count reaches its threshold,
 * both taken from Slave values.
 */
package application;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.appnext.ads.interstitial.InterstitialActivity;
import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;

import engine.app.adshandler.FullPagePromo;
import engine.app.fcm.NotificationTypeFour;
import engine.app.inapp.BillingListActivityNew;
import engine.app.openads.AppOpenAdsHandler;
import engine.app.server.v2.Slave;

import engine.app.adshandler.AdsHandler;

import logging.AppLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import params.AdLayoutParams;

import admob.AdTimeUtils;

public final class OpenAdShowTask implements Runnable {
	public final WeakReference activityRef;
	/**
	 * Holds the AppLifecycleTracker. It is weak so a waiting task does not keep the tracker alive.
	 */
	public final WeakReference callbackRef;
	// 0 tries to show the app-open ad, 1 only clears the tracker's pending show flag
	public int task;

	public OpenAdShowTask(WeakReference callbackRef, WeakReference activityRef) {
		this(callbackRef, activityRef, 0);
	}

	/**
	 * The Object argument only selects this overload. Callers pass null to get the clear-flag
	 * mode.
	 */
	public OpenAdShowTask(WeakReference callbackRef, WeakReference activityRef,
	Object obj) {
		this(callbackRef, activityRef, 1);
	}

	public OpenAdShowTask(WeakReference callbackRef, WeakReference activityRef, int task) {
		this.task = task;
		if (task != 1) {
			Objects.toString(activityRef.get());
		}
		this.callbackRef = callbackRef;
		this.activityRef = activityRef;
	}

	@Override
	public final void run() {
		switch (this.task) {
			case 0: {
				Objects.toString(this.activityRef.get());
				Objects.toString(((AppLifecycleTracker)this.callbackRef.get()).currentActivity);
				if (((AppLifecycleTracker)this.callbackRef.get()).shouldShowAd) {
					WeakReference reference = this.activityRef;
					// This is an identity check. If the user moved to another activity during the
					// 300 ms delay, nothing happens and that activity's own task decides.
					if (reference.get() == ((AppLifecycleTracker)this.callbackRef.get()).currentActivity) {
						((AppLifecycleTracker)this.callbackRef.get()).shouldShowAd = false;
						AppOpenAdsHandler appOpenAdsHandler = AppOpenAdsHandler.instance;
						Activity activity = (Activity)reference.get();
						if (activity != null) {
						    // The list is built on the first run and kept in a static field for
						    // later runs.
						    if (AppOpenAdsHandler.excludedActivities == null) {
							    ArrayList excluded = new ArrayList();
							    excluded.add(AdActivity.class.getName());
							    excluded.add(AudienceNetworkActivity.class.getName());
							    excluded.add("com.huawei");
							    excluded.add(AppLovinFullscreenActivity.class.getName());
							    excluded.add(InterstitialActivity.class.getName());
							    excluded.add(FullPagePromo.class.getName());
							    excluded.add(NotificationTypeFour.class.getName());
							    excluded.add("SplashActivity");
							    excluded.add("TransLaunchFullAdsActivity");
							    excluded.add(BillingListActivityNew.class.getName());
							    excluded.add("com.calldorado");
							    excluded.add("com.applovin");
							    excluded.add("com.ironsource");
							    excluded.add("com.unity3d");
							    excluded.add("ConnectingActivity");
							    excluded.add("MediaPreviewWindow");
							    excluded.add("ProjectionActivity");
							    excluded.add("new_ui.activity.AskPermissionActivity");
							    excluded.add("new_ui.activity.TutorialActivity");
							    excluded.add("ProjectionActivity");
							    AppOpenAdsHandler.excludedActivities = excluded;
							}

							ArrayList<String> excludedActivities = AppOpenAdsHandler.excludedActivities;
							// An empty entry or one contained in the activity's class name blocks the ad
							boolean allowed = true;
							if (excludedActivities != null) {
								Iterator it = excludedActivities.iterator();
								while (it.hasNext()) {
									String name = (String) it.next();
									// Matching is a case-sensitive substring test. For example,
									// "com.applovin" blocks every class in that package, and
									// "SplashActivity" blocks any class name that contains it.
									if (TextUtils.isEmpty(name) || kotlin.text.StringsKt.contains(activity.getClass().getName(), name, false)) {
										allowed = false;
										break;
									}
								}
							}
							boolean enabled = AppOpenAdsHandler.enabled;
							// Both paths that stop here set enabled back to true, so a false value
							// suppresses exactly one attempt.
							if (!(allowed && enabled)) {
						        AppOpenAdsHandler.enabled = true;
								return;
							}
							AdsHandler adsHandler = AdsHandler.getInstance();
							// Purchasers never reach the ad load.
							if (!Slave.hasPurchased(activity)) {
							    AdLayoutParams adLayoutParams = new AdLayoutParams(2, 0);
							    adLayoutParams.providerIndex = 0;
								StringBuilder sb = new StringBuilder("Full Nav Start getter ");
								sb.append(activity.getSharedPreferences("fullservicecount_start", 0).getInt("fullservicecount_start", 0));
								AppLogger.log(sb.toString());
								AdTimeUtils.toInt(Slave.APP_OPEN_ADS_nevigation);
							    // The ad is considered only when the days since install are at
							    // least the start-date value from Slave.
							    if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.APP_OPEN_ADS_start_date)) {
									// The count is passed to setNavigationCount with -1 and then
									// read back from the fullservicecount_start preference.
									AdTimeUtils.setNavigationCount(activity, -1);
									int count = activity.getSharedPreferences("fullservicecount_start", 0).getInt(
									"fullservicecount_start", 0);
									StringBuilder sb2 = new StringBuilder("Full Nav Start getter ");
									sb2.append(count);
									AppLogger.log(sb2.toString());
									// Example with a threshold of 3: a stored count of 3 sets the
									// count with 0 and starts the ad load, while a count of 2
									// loads nothing.
									if (count >= AdTimeUtils.toInt(Slave.APP_OPEN_ADS_nevigation)) {
										AdTimeUtils.setNavigationCount(activity, 0);
										adsHandler.loadAppOpenAd(activity, adLayoutParams, appOpenAdsHandler);
									}
								}
							}
						}
					}
				}
				// Returning here keeps show mode from falling into the clear-flag branch.
				return;
			}
			// Any task value other than 0 only clears the tracker's flag.
			default:
				((AppLifecycleTracker)this.callbackRef.get()).shouldShowAd = false;
		}
	}
}
