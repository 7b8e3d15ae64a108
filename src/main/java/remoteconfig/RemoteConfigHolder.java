package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's one Remote Config handle, created on first use (EngineApplication.onCreate fetches and
 * activates it; the dashboard reads "dashboard_view_type" from it).
 */
public class RemoteConfigHolder {
    public static volatile RemoteConfigHolder instance;

    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
}
