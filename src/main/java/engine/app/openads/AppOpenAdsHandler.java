package engine.app.openads;

import java.util.ArrayList;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import logging.AppLogger;

/**
 * App-open ad state (OpenAdShowTask shows the ad when an activity resumes). enabled false skips
 * the next attempt only (screens set it before sending the user to another app or the browser);
 * excludedActivities are the screens that never get one.
 */
public class AppOpenAdsHandler implements AppFullAdsListener {
    public static AppOpenAdsHandler instance = new AppOpenAdsHandler();
    public static boolean enabled = true;
    public static ArrayList<String> excludedActivities;

    @Override
    public void onFullAdFailed(AdsEnum adsEnum, String error) {
        AppLogger.log("app open ad failed " + adsEnum + " " + error);
    }

    @Override
    public void onFullAdLoaded() {
        AppLogger.log("app open ad shown");
    }

    @Override
    public void onFullAdClosed() {
        AppLogger.log("app open ad closed");
    }
}
