/*
 * Passes RemoteMessage data maps straight to MyFirebaseMessagingService.onMessageReceived and
 * inspects the NotificationManager through its shadow. The first test follows a tap: it takes the
 * intent saved in the notification's PendingIntent and builds MapperActivity from it. That
 * activity's work cancels the notification, reads the referrer bound through playStoreWithReferrer
 * and starts the stored dashboard. The other tests cover messages that show nothing: a status of
 * "1", a missing status, and a master_update that only reloads the cached config. Slave.EXIT_TYPE
 * is reset after each test because a config reload rewrites it.
 */
package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.Map;

import engine.app.MyFirebaseMessagingService;
import engine.app.fcm.GCMPreferences;
import engine.app.server.v2.DataHubPreference;
import engine.app.server.v2.Slave;
import engine.app.ui.MapperActivity;

/**
 * E7: a push data message (over the Firebase stand-in) is shown as a notification; tapping it
 * opens MapperActivity, which cancels it, starts the engine (the install referrer is read from
 * Play's referrer service and kept; its send to the engine's server fails) and opens the dashboard
 * with the message's click extras.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmMessageTest {

    @After
    public void resetConfig() {
        // master_update writes exit_type_5 into this static; the reset keeps later tests on the
        // default.
        Slave.EXIT_TYPE = "exit_type_1";
    }

    @Test
    public void dataMessageNotificationOpensDashboardAndReferrerIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Must be in place before MapperActivity starts the engine, which is when the referrer
        // service is bound.
        playStoreWithReferrer(app, "utm_source=newsletter");
        // the dashboard as AdsHandler.onAppLaunch stores it on each launch
        new GCMPreferences(app).setDashboardName(ScreenRecordingActivity.class.getName());

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Status "0" is the accepted status. The id 7 is the notification id read back below.
        // click_type and click_value are carried through to the dashboard intent.
        service.onMessageReceived(new RemoteMessage(Map.of("status", "0", "type", "offer",
                "title", "New voice effects", "message", "Try the robot voice",
                "click_type", "deeplink", "click_value", "gcm_applaunch", "id", "7")));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getNotification(7);
        assertEquals("New voice effects", shadowOf(shown).getContentTitle().toString());
        assertEquals("Try the robot voice", shadowOf(shown).getContentText().toString());
        // getSavedIntent unwraps the PendingIntent so the tap can be replayed as an activity
        // start.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MapperActivity.class.getName(), tap.getComponent().getClassName());

        MapperActivity mapper = Robolectric.buildActivity(MapperActivity.class, tap).setup().get();
        // Two seconds of looper time cover what MapperActivity posts, including the referrer read
        // and the failed send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("the tapped notification is cancelled", 0, shadowOf(manager).getAllNotifications().size());
        Intent next = shadowOf(mapper).getNextStartedActivity();
        assertEquals(ScreenRecordingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("deeplink", next.getStringExtra("click_type"));
        assertEquals("gcm_applaunch", next.getStringExtra("click_value"));
        GCMPreferences prefs = new GCMPreferences(app);
        // The referrer string answered by the bound service is stored unchanged.
        assertEquals("utm_source=newsletter", prefs.getreferrerId());
        assertFalse("the server is down: the referral stays unregistered for the next launch", prefs.getReferalRegister());
    }

    /**
     * "master_update" refreshes the config (server down: the cached reply) and shows nothing; a
     * status other than "0" is ignored.
     */
    @Test
    public void masterUpdateRefreshesConfigWithoutNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // While the server is down, the cached reply is the only config source, so its EXIT_TYPE
        // shows that the refresh ran.
        new DataHubPreference(app).setAdsResponse("{\"EXIT_TYPE\":\"exit_type_5\"}");
        Slave.EXIT_TYPE = "exit_type_1";
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // Status "1" carries a title that would produce a notification if accepted; an empty
        // notification list proves it was dropped.
        service.onMessageReceived(new RemoteMessage(Map.of("status", "1", "type", "offer", "title", "ignored")));
        service.onMessageReceived(new RemoteMessage(Map.of("status", "0", "type", "master_update")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("exit_type_5", Slave.EXIT_TYPE);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void messageWithoutStatusIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // Has everything a notification needs except the status key.
        service.onMessageReceived(new RemoteMessage(Map.of("type", "offer", "title", "No status", "id", "8")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    /** Play Store 8.3.73+ with its install referrer service answering the given referrer. */
    private static void playStoreWithReferrer(Application app, String referrer) throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Registers the Play Store package with a version code and application info, so package
        // lookups see it as installed.
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        vending.versionCode = 80837300;
        vending.applicationInfo = new ApplicationInfo();
        vending.applicationInfo.packageName = vending.packageName;
        pm.installPackage(vending);
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        // Declares the referrer service and the intent filter that a bind intent for it matches.
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Any bind to that component is answered with this in-process binder.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle reply = new Bundle();
                reply.putString("install_referrer", referrer);
                return reply;
            }

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Returning this lets the AIDL asInterface lookup hand back this object itself
                // instead of a proxy.
                return this;
            }
        });
    }
}
