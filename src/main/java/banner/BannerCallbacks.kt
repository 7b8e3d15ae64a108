package banner

import listeners.BannerLoadListener

/**
 * A screen's bottom banner outcome (AdsHandler.getBottomBanner): loaded or failed. A failure the
 * ad engine reports as onBannerFailed arrives as onAdFailed.
 */
interface BannerCallbacks : BannerLoadListener {
    fun onAdLoaded()
    fun onAdFailed()

    override fun onBannerFailed() {
        onAdFailed()
    }
}
