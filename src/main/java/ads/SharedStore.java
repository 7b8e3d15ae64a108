package ads;

import listeners.BannerLoadListener;

/**
 * The bottom-banner listener a screen hands to AdsHandler.getBottomBanner when it does nothing with
 * the outcome; {@code kind} names the caller (0: PermissionActivity).
 */
public final class SharedStore implements BannerLoadListener {
    public final int kind;

    public SharedStore(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBannerFailed() {
    }
}
