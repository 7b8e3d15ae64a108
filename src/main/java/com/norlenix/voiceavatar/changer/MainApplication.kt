/*
 * Sets up process-wide state when the app starts and hands it out to activities and ad code.
 * onCreate fills the companion's static references and creates the single PrefManager. It also
 * builds the data manager, scheduler provider and AdMobInitListener, which requestInjectAct later
 * copies into each BaseBindingActivity. The class holds shared ad state (interstitial slots, an ad
 * id list, a list of home native ads) and binds a loaded NativeAd's assets into a NativeAdView.
 */
package com.norlenix.voiceavatar.changer

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.chat.ChatApplication
import base.AdMobInitListener
import base.BaseBindingActivity
import callback.NextAction
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.norlenix.voiceavatar.changer.ads.AdsHelperClass
import com.norlenix.voiceavatar.changer.getApiData.appScheduler.AppProvider
import com.norlenix.voiceavatar.changer.getApiData.appScheduler.SchedularProvider
import data.AppDataManager
import handler.FfmpegResultHandler
import prefs.PrefManager
import repository.DataManager
import task.AdMobActivityNativeListener

open class MainApplication : ChatApplication() {

    /**
     * These are assigned only in onCreate, so reading them earlier, for example through
     * requestInjectAct, throws UninitializedPropertyAccessException.
     */
    private lateinit var schedularProvider: SchedularProvider
    private lateinit var interfaceDataManager: DataManager
    private lateinit var modelFactory: AdMobInitListener

    var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    var mInterstitialAd: InterstitialAd? = null

    /**
     * Ad ids are appended by setmAdsId, emptied by setmAdsIdClear and counted by getmAdsIdSize,
     * and duplicates are kept.
     */
    var mAdsId: ArrayList<String> = ArrayList()

    /**
     * getGNativeHome returns this same list, so callers that add or remove ads change the shared
     * field.
     */
    var mNativeAdsGHome: ArrayList<NativeAd> = ArrayList<NativeAd>()
    /**
     * MultiDex.install runs here, before onCreate, so the rest of start-up can load classes from
     * secondary dex files.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        androidx.multidex.MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        sContext = applicationContext
        application = this


        // Create the shared preferences manager once
        if (PrefManager.instance == null) {
            PrefManager.instance = PrefManager(mInstance)
        }
        prefManager = PrefManager.instance
        // The handler is built after sContext is set because it takes its package name from
        // sContext. It then backs AppDataManager, and the AdMobInitListener is built from that
        // data manager and the scheduler provider.
        val handler = FfmpegResultHandler(this, sContext?.packageName)


        schedularProvider = AppProvider()
        interfaceDataManager = AppDataManager(handler)
        modelFactory = AdMobInitListener(applicationContext, interfaceDataManager, schedularProvider)


        checkAppReplacingState()

    }

    /**
     * On releases above O, the channel is prepared, created and configured through
     * AdMobActivityNativeListener and then registered with the system. The !! throws if no
     * NotificationManager is returned.
     */
    private fun channelNotificationCreate() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            AdMobActivityNativeListener.prepareChannel()
            val channel: NotificationChannel =
                AdMobActivityNativeListener.createChannel()
            AdMobActivityNativeListener.configureChannel(channel)
            val notificationManager: NotificationManager = getSystemService<NotificationManager>(
                NotificationManager::class.java
            )!!
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Kills the current process outright when the application has no Resources, instead of
     * continuing start-up without them.
     */
    private fun checkAppReplacingState() {
        val res = resources
        if (res == null) {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * Copies the three objects built in onCreate into the activity, so every activity injected
     * this way shares the same instances.
     */
    fun requestInjectAct(baseActivity: BaseBindingActivity) {
        baseActivity.modelFactory = this.modelFactory
        baseActivity.dataManager = this.interfaceDataManager
        baseActivity.schedularProvider = this.schedularProvider
    }


    /**
     * Binds each asset view by its id, fills it from the ad, then registers the ad. Missing text
     * assets are made INVISIBLE so they keep their layout space, while a missing icon is made
     * GONE.
     */
    fun populateUnifiedNativeAdViewNoVideo(nativeAd: NativeAd, adView: NativeAdView) {
        adView.setHeadlineView(adView.findViewById<View?>(R.id.ad_headline))
        adView.setBodyView(adView.findViewById<View?>(R.id.ad_body))
        adView.setCallToActionView(
            adView.findViewById<View?>(R.id.ad_call_to_action)
        )
        adView.setIconView(adView.findViewById<View?>(R.id.ad_app_icon))
        adView.setPriceView(adView.findViewById<View?>(R.id.ad_price))
        adView.setStarRatingView(adView.findViewById<View?>(R.id.ad_stars))
        adView.setStoreView(adView.findViewById<View?>(R.id.ad_store))
        adView.setAdvertiserView(
            adView.findViewById<View?>(R.id.ad_advertiser)
        )

        // Only the headline cast is guarded. If that view is missing or is not a TextView, the
        // error is logged and binding continues; the other casts below have no such guard.
        try {
            (adView.getHeadlineView() as TextView).setText(nativeAd.getHeadline())
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (nativeAd.getBody() == null) {
            adView.getBodyView().visibility = View.INVISIBLE
        } else {
            adView.getBodyView().visibility = View.VISIBLE
            (adView.getBodyView() as TextView).setText(nativeAd.getBody())
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().visibility = View.INVISIBLE
        } else {
            adView.getCallToActionView().visibility = View.VISIBLE
            (adView.getCallToActionView() as Button).setText(nativeAd.getCallToAction())
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().visibility = View.GONE
        } else {
            (adView.getIconView() as ImageView).setImageDrawable(
                nativeAd.getIcon().getDrawable()
            )
            adView.getIconView().visibility = View.VISIBLE
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().visibility = View.INVISIBLE
        } else {
            adView.getPriceView().visibility = View.VISIBLE
            (adView.getPriceView() as TextView).setText(nativeAd.getPrice())
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().visibility = View.INVISIBLE
        } else {
            adView.getStoreView().visibility = View.VISIBLE
            (adView.getStoreView() as TextView).setText(nativeAd.getStore())
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().visibility = View.INVISIBLE
        } else {
            (adView.getStarRatingView() as RatingBar).setRating(
                nativeAd.getStarRating().toFloat()
            )
            adView.getStarRatingView().visibility = View.VISIBLE
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().visibility = View.INVISIBLE
        } else {
            (adView.getAdvertiserView() as TextView).setText(nativeAd.getAdvertiser())
            adView.getAdvertiserView().visibility = View.VISIBLE
        }

        // Store and price are hidden whatever the ad holds, overriding the visibility set above.
        adView.getStoreView().visibility = View.GONE
        adView.getPriceView().visibility = View.GONE
        adView.setNativeAd(nativeAd)
    }

    fun getGNativeHome(): MutableList<NativeAd> {
        return mNativeAdsGHome
    }

    /**
     * The id must not be null, because !! throws NullPointerException for a null argument before
     * anything is added.
     */
    fun setmAdsId(id: String?) {
        mAdsId.add(id!!)
    }

    fun setmAdsIdClear() {
        mAdsId.clear()
    }

    fun getmAdsIdSize(): Int {
        return mAdsId.size
    }


    companion object {
        val ADMOB_TAG = "Ads:"
        lateinit var mInstance: MainApplication
        var appOpenAd: AppOpenAd? = null
        var context: Context? = null
        var sContext: Context? = null
        @JvmField
        var prefManager: PrefManager? = null
        @JvmField
        var application: MainApplication? = null
    }

    /**
     * Calls proceed at once, and the activity argument is not used.
     */
    private fun doNext(activity: Activity, callback: NextAction) {
        callback.proceed()
    }

    /**
     * Sets AdsHelperClass.isInterTime to true on the main thread after getInterTime() seconds, so
     * a value of 30 gives a 30000 ms delay.
     */
    private fun setEnableInterTimer() {
        Handler(Looper.getMainLooper()).postDelayed(
            { AdsHelperClass.isInterTime = true },
            AdsHelperClass.getInterTime() * 1000.toLong()
        )
    }
}
