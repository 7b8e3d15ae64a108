package app.ads3;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.ArrayList;

import action.ClickAction;
import engine.app.fcm.GCMPreferences;
import engine.app.receiver.TopicAlarmReceiver;
import engine.app.rest.request.DataRequest;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.DataHubPreference;
import logging.AppLogger;
import network.ServerRequest;

/**
 * The engine's bootstrap: the version request (then master config and cross promotion through
 * VersionResponseListener / MasterRequestCallback), the install referrer, the messaging topics and
 * the onboarding notification alarm.
 */
public class AdsInitializer {
    /** Request types of the engine's server beyond those the listeners name. */
    public static final int REQUEST_VERSION = 0;
    public static final int REQUEST_REFERRAL = 4;
    public static final int REQUEST_TOPICS = 5;

    public final Context context;
    public final GCMPreferences preferences;
    public final DataHubPreference configs;
    public final DataHubHandler dataHubHandler;
    public final DataHubConstant assetParser;
    /** The app-version topic ("AV_" + version) of this launch, stored once the topics are registered. */
    public String appVersionTopic;
    public ArrayList<String> topics = new ArrayList<>();
    public ArrayList<String> subscribedTopics = new ArrayList<>();
    public InstallReferrerClient referrerConnection;

    public AdsInitializer(Context context) {
        this.context = context;
        this.preferences = new GCMPreferences(context);
        this.configs = new DataHubPreference(context);
        this.dataHubHandler = new DataHubHandler(context);
        this.assetParser = new DataHubConstant(context);
    }

    /** Sends the version request and, once, reads the install referrer; then runs onStarted. */
    public void initialize(boolean force, ClickAction onStarted) {
        AppLogger.log("AdsInitializer.initialize " + force);
        ServerRequest request = new ServerRequest(context, new VersionResponseListener(this), REQUEST_VERSION);
        if (request.isReady()) {
            request.sender.send(request.apiUrl, request.apiType, new DataRequest());
        }
        if (!preferences.getReferalRegister()) {
            try {
                referrerConnection = InstallReferrerClient.newBuilder(context).build();
                referrerConnection.startConnection(new MasterResponseListener(this, 0));
            } catch (Exception e) {
                AppLogger.log("AdsInitializer referrer " + e);
            }
        }
        if (onStarted != null) {
            onStarted.run();
        }
    }

    /** Sends the stored referrer to the engine's server. */
    public static void onReferrerReceived(AdsInitializer engine) {
        ServerRequest request = new ServerRequest(engine.context, new TypedResponseListener(engine, 3), REQUEST_REFERRAL);
        engine.preferences.setReferalRegister(true);
        if (request.isReady()) {
            request.sender.send(request.apiUrl, request.apiType, new DataRequest());
        }
    }

    /** Registers the subscribed topics with the engine's server. */
    public void subscribeTopics(ArrayList<String> topicList) {
        AppLogger.log("AdsInitializer.subscribeTopics " + topicList);
        ServerRequest request = new ServerRequest(context, new TopicResponseListener(this), REQUEST_TOPICS);
        if (request.isReady()) {
            request.sender.send(request.apiUrl, request.apiType, new DataRequest());
        }
    }

    /** Sets the onboarding notification alarm (TopicAlarmReceiver) the given minutes from now. */
    public void scheduleDelay(Context context, int minutes) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        Intent intent = new Intent(context, TopicAlarmReceiver.class);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60_000L, pendingIntent);
    }
}
