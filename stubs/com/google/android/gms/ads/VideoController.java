// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members the app calls.
package com.google.android.gms.ads;

public class VideoController {
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}

        public void onVideoMute(boolean muted) {}

        public void onVideoPause() {}

        public void onVideoPlay() {}

        public void onVideoStart() {}
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {}

    public boolean hasVideoContent() { return false; }
}
