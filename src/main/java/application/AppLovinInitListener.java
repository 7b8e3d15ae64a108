/*
 * The AppLovin SDK initialization callback has an empty body, so completion triggers nothing.
 */
package application;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
	@Override
	public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
	}
}
