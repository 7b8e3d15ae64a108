package listeners;

/** Told when the bottom banner slot stays empty (purchased, offline, too early, or no fill). */
public interface BannerLoadListener {
    void onBannerFailed();
}
