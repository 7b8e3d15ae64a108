/*
 * Immutable pair of an ad format and an ad id. ControllerWebViewClient reads both after the
 * renderer is lost.
 */
package app.controller.tasks;

import com.ironsource.sdk.g.d_2.e_2;

public final class AdRequestHolder {
    public final String adId;
    public final e_2 format;

    public AdRequestHolder(e_2 adFormat, String adId) {
        this.format = adFormat;
        this.adId = adId;
    }
}
