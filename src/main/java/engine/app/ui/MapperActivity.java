/*
 * Reads the click extras from a notification intent, cancels that notification, and starts either
 * the dashboard or the splash activity by the class names stored in GCMPreferences. onCreate picks
 * the route and passes the extras on. openDashboard falls back to launchSplashActivity when no
 * dashboard name is stored, and it runs the ad setup before starting the dashboard.
 */
package engine.app.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import launch.DeferredAction;

import action.ClickAction;

import engine.app.adshandler.AdsHandler;
import engine.app.fcm.GCMPreferences;
import engine.app.server.v2.Slave;

import app.ads3.AdsInitializer;

import admob.AdTimeUtils;

/**
 * Started from a push notification click; routes to the dashboard or the splash activity.
 **/
public class MapperActivity extends Activity {
  /**
   * Loaded in onCreate; when null, launchSplashActivity starts nothing and only finishes this
   * activity.
   */
  public String splashName;
  /**
   * A null or empty value sends openDashboard down the splash route instead.
   */
  public String dashboardName;

  /**
   * Starts the splash activity in a cleared new task, passing the click extras. It then calls
   * finish() whether or not the launch worked; a missing activity is only logged.
   */
  public final void launchSplashActivity(String click_Type,String apkurl) {
    if (splashName != null) {
      Intent iii = new Intent();
      iii.setClassName(this, splashName);
      iii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      iii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // clear the existing task before launching
      iii.putExtra("click_type", click_Type);//sending params
      iii.putExtra("click_value", apkurl);//sending params

      try {
        startActivity(iii);
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
      }
    }
    finish();
  }

  public final void openDashboard(String click_Type,String apkurl,boolean fromCDO) {//open Dashboard
    if (dashboardName != null && !dashboardName.isEmpty()) {
      // Ad setup runs before the dashboard intent is built, so it happens only on the dashboard
      // route.
      initiateAd();

      Intent iii = new Intent();
      iii.setClassName(this, dashboardName);
      iii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      iii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // clear the existing task before launching
      iii.putExtra("click_type", click_Type);
      iii.putExtra("click_value", apkurl);
      // Only this route passes from_cdo_page; the splash intent does not carry it.
      iii.putExtra("from_cdo_page", fromCDO);
      try {
        startActivity(iii);
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
      }
    } else {
      //open splash activity
      launchSplashActivity(click_Type,apkurl);
    }
  }

  /**
   * Initializes ads, asks the handler to show the cached launch full ad, and records an ad time
   * under the key derived from Slave.FULL_ADS_nevigation.
   */
  private void initiateAd() {
    AdsHandler adsHandler = AdsHandler.getInstance();
    new AdsInitializer(this).initialize(false, new ClickAction(adsHandler, 20));//initialize ad
    adsHandler.showFullAdThen(this, "cacheLaunchFullAd", new DeferredAction(adsHandler, 1));//show ad
    AdTimeUtils.recordAdTime(this, AdTimeUtils.getAdTimeKey(Slave.FULL_ADS_nevigation));//record occurrence
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A transparent window background means this routing activity draws nothing of its own.
    getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    GCMPreferences preferences = new GCMPreferences(MapperActivity.this);

    splashName = preferences.getSplashName();
    dashboardName = preferences.getDashboardName();


    // extracting extras from the intent
    Intent intent = getIntent();
    String click_Type = intent.getStringExtra("click_type");
    String apkurl = intent.getStringExtra("click_value");
    String  fromInhouse = intent.getStringExtra("from_inhouse");//from Bundle
    boolean fromCDO = intent.getBooleanExtra("from_cdo_page",false);
    // Defaults to 0 when the extra is absent, so cancel then targets notification id 0.
    int keyNotiId = intent.getIntExtra("keynotiId", 0);
    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    if (manager != null) {
      manager.cancel(keyNotiId);//cancel the notification
    }
    System.out.println("0643 key value "+apkurl+"  "+keyNotiId+" "+fromInhouse+" "+fromCDO);


    // The first matching case wins, in this order: the app-launch value, then the in-house flag,
    // then the CDO flag. Only the CDO case passes true, so click_value gcm_applaunch with
    // from_cdo_page true still opens the dashboard with false.
    if (click_Type != null && apkurl != null) {
      if (apkurl.equals("gcm_applaunch")) {
        openDashboard(click_Type, apkurl,false);//open dashboard directly
      }else if(fromInhouse !=null && fromInhouse.equalsIgnoreCase("true")){
        openDashboard(click_Type, apkurl,false);//open dashboard directly
      }
      else if(fromCDO){
        openDashboard(click_Type, apkurl,true);

      }
      else {
        launchSplashActivity(click_Type, apkurl);
      }

    } else {
      // Without both extras no activity is started.
      finish();//fail case for getting bundle clickType and apkurl
    }
  }
}
