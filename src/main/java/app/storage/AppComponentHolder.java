/*
 * Serves several unrelated roles through four untyped slots, whose meaning depends on the
 * constructor used: a Hilt view-component builder, a Room accessor for ScriptModel rows, a
 * native-ad load callback and an AppLovin MAX app-open ad listener. Each method casts the slots to
 * the types its own role needs. A method must therefore be called only on an instance built for
 * that role, or the cast throws ClassCastException.
 */
package app.storage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.RoomDatabase;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.tools.prompter.model.ScriptModel;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import engine.app.adshandler.AdsHandler;
import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.server.v2.Slave;

import admob.AdLoader2;

import listeners.AdLoadListener;

import params.AdLayoutParams;

import app.hilt.ActivityCImpl;
import app.hilt.ActivityRetainedCImpl;
import app.hilt.SingletonCImpl;
import app.hilt.ViewAndServiceCImpl;

import dagger.internal.Preconditions;

import java.util.Objects;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class AppComponentHolder implements ViewComponentBuilder, AdLoadListener, MaxAdListener {

    /**
     * RoomDatabase in the Room role, the ViewGroup ad container for native callbacks, the
     * AppFullAdsListener for app-open callbacks.
     */
    public final Object host;

    /**
     * Insertion adapter in the Room role, AdLayoutParams for native ads, Activity for reloading
     * app-open ads.
     */
    public final Object delegate;

    /**
     * Delete adapter in the Room role, Activity for native reloads, the String passed to
     * loadAppOpenAd for app-open reloads.
     */
    public final Object extra;

    /**
     * Not final because view() fills it after construction; depending on role it also holds the
     * update adapter, AdsHandler or AdLoader2.
     */
    public Object target;

    public AppComponentHolder(Object target, Object host, Object delegate, Object extra) {
        this.target = target;
        this.host = host;
        this.delegate = delegate;
        this.extra = extra;
    }

    /**
     * Assigns host, delegate, extra and target from the arguments in that order, which differs
     * from the Object constructor, where target comes first.
     */
    public AppComponentHolder(Integer host, Integer delegate, Integer extra, Integer target) {
        this.host = host;
        this.delegate = delegate;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Kind 0 of EntityUpdateAdapter deletes and goes in extra, and kind 1 updates and goes in
     * target, matching what deleteScript and updateScript cast.
     */
    public AppComponentHolder(RoomDatabase roomDatabase) {
        this.host = roomDatabase;
        this.delegate = new ScriptInsertionAdapter(this, roomDatabase, 7);
        this.extra = new EntityUpdateAdapter(this, roomDatabase, 0);
        this.target = new EntityUpdateAdapter(this, roomDatabase, 1);
    }

    /**
     * target stays null here; view() must set it before build(), whose builder check fails while
     * it is null.
     */
    public AppComponentHolder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.host = singletonCImpl;
        this.delegate = activityRetainedCImpl;
        this.extra = activityCImpl;
    }

    @Override // adlistener.AdLoadListener
    public final void onAdLoaded(View view) {
        AdsHandler.attachNativeView((AdsHandler) this.target, (ViewGroup) this.host, view);
    }

    @Override // dagger.hilt.android.internal.builders.ViewComponentBuilder
    public final ViewComponent build() {
        Preconditions.checkBuilderRequirement((View) this.target, View.class);
        return new ViewAndServiceCImpl();
    }

    /**
     * Runs the delete in its own transaction: if handle throws, setTransactionSuccessful is
     * skipped and endTransaction in finally rolls the change back. insertScript and updateScript
     * follow the same pattern with their own adapters.
     */
    public final void deleteScript(ScriptModel scriptModel) {
        RoomDatabase roomDatabase = (RoomDatabase) this.host;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) this.extra).handle(scriptModel);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final void insertScript(ScriptModel scriptModel) {
        RoomDatabase roomDatabase = (RoomDatabase) this.host;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.delegate).insert(scriptModel);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    /**
     * Display failures and load failures are reported the same way, tagged as an AppLovin app-open
     * ad with the MAX error message.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        ((AppFullAdsListener) this.host).onFullAdFailed(AdsEnum.APP_OPEN_ADS_APPLOVIN, maxError.getMessage());
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    /**
     * The loader's cached ad is cleared before the close callback and the reload, and the reload
     * reuses the same Activity, String and listener held in the slots.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        ((AdLoader2) this.target).appOpenAd = null;
        AppFullAdsListener appFullAdsListener = (AppFullAdsListener) this.host;
        appFullAdsListener.onFullAdClosed();
        ((AdLoader2) this.target).loadAppOpenAd((Activity) this.delegate, (String) this.extra, appFullAdsListener, false);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        ((AppFullAdsListener) this.host).onFullAdFailed(AdsEnum.APP_OPEN_ADS_APPLOVIN, maxError.getMessage());
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    /**
     * Advances the shared providerIndex and requests the next native medium provider. Once the
     * index reaches the provider count, the container is set to GONE (8), but the request is still
     * made. Example: with 2 providers, the second failure moves the index to 2 and hides the
     * container.
     */
    @Override // listeners.AdLoadListener
    public final void onAdFailed(AdsEnum adsEnum) {
        AdLayoutParams adLayoutParams = (AdLayoutParams) this.delegate;
        int nextIndex = adLayoutParams.providerIndex + 1;
        adLayoutParams.providerIndex = nextIndex;
        // hide the container once every native medium provider has been tried
        if (nextIndex >= Slave.NATIVE_MEDIUM_providers.size()) {
            ((ViewGroup) this.host).setVisibility(8);
        }
        Objects.toString(adsEnum);
        ((AdsHandler) this.target).loadNativeMediumAd((Activity) this.extra, adLayoutParams, (ViewGroup) this.host);
    }

    public final void updateScript(ScriptModel scriptModel) {
        RoomDatabase roomDatabase = (RoomDatabase) this.host;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) this.target).handle(scriptModel);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // dagger.hilt.android.internal.builders.ViewComponentBuilder
    public final ViewComponentBuilder view(View view) {
        // getClass() throws NullPointerException for a null view before it is stored; returning
        // this lets build() be chained.
        view.getClass();
        this.target = view;
        return this;
    }
}
