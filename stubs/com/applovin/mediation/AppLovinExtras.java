// Stand-in for the AppLovin SDK / MAX (com.applovin:applovin-sdk, not served here): only the members the app calls; every load answers no fill.
package com.applovin.mediation;

import android.os.Bundle;

/** AdMob's AppLovin mediation adapter extras. */
public class AppLovinExtras {
    public static class Builder {
        private boolean muteAudio;

        public Builder setMuteAudio(boolean mute) {
            muteAudio = mute;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("mute_audio", muteAudio);
            return bundle;
        }
    }
}
