package app.imaging;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.hilt.ActivityCImpl;
import app.hilt.ActivityRetainedCImpl;
import app.hilt.FragmentCImpl;
import app.hilt.SingletonCImpl;

import params.AdLayoutParams;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import engine.app.adshandler.AdsHandler;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.Slave;

import listeners.AdLoadListener;

/**
 * Three roles, picked by the constructor:
 * - the Hilt fragment-component builder of the hand-written graph (ActivityCImpl);
 * - the in-app review state (RecordingHelper): the activity, the ReviewManager and the ReviewInfo
 *   the request returned (ReviewTaskListener fills it);
 * - the native-large ad waterfall callback (AdsHandler.loadNativeLargeAd): a loaded view goes into
 *   the container, a failure moves on to the next provider and hides the container after the last.
 */
public final class ErrorListener implements FragmentComponentBuilder, AdLoadListener {
    public SingletonCImpl singletonC;
    public ActivityRetainedCImpl activityRetainedC;
    public ActivityCImpl activityCImpl;
    public Fragment fragment;

    public Object activity;
    public Object reviewManager;
    public Object reviewInfo;

    public AdsHandler adsHandler;
    public ViewGroup adContainer;
    public AdLayoutParams adParams;

    public ErrorListener(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityCImpl = activityCImpl;
    }

    public ErrorListener(Activity activity) {
        this.activity = activity;
    }

    public ErrorListener(AdsHandler adsHandler, ViewGroup adContainer, AdLayoutParams adParams, Activity activity) {
        this.adsHandler = adsHandler;
        this.adContainer = adContainer;
        this.adParams = adParams;
        this.activity = activity;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(singletonC, activityRetainedC, activityCImpl);
    }

    @Override
    public void onAdLoaded(View view) {
        AdsHandler.attachNativeView(adsHandler, adContainer, view);
    }

    @Override
    public void onAdFailed(AdsEnum adsEnum) {
        int nextIndex = adParams.providerIndex + 1;
        adParams.providerIndex = nextIndex;
        if (nextIndex >= Slave.NATIVE_LARGE_providers.size()) {
            adContainer.setVisibility(View.GONE);
        }
        adsHandler.loadNativeLargeAd((Activity) activity, adParams, adContainer);
    }
}
