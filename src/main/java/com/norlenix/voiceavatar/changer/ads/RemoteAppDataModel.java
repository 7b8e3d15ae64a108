/*
 * Gson fills these fields by reflection and matches JSON keys to field names, so renaming a field
 * breaks its mapping unless a SerializedName is added. Every numeric field is an Integer, so a key
 * missing from the JSON leaves null. Unboxing that null into an int throws NullPointerException,
 * so callers must check first.
 */
package com.norlenix.voiceavatar.changer.ads;

import java.util.List;

/** The remote ad configuration as Gson reads it (field names are the JSON keys). */
public class RemoteAppDataModel {
    private Integer Id;
    private String bannerid;
    private Integer banner;
    /**
     * This is null when the JSON has no nativeids key. It is not an empty list.
     */
    private List<String> nativeids;
    /**
     * The word native is reserved in Java and cannot name a field, so the annotation maps the JSON
     * key "native" onto Native.
     */
    @com.google.gson.annotations.SerializedName("native")
    private Integer Native;
    private String interstitialid;
    private Integer interstitial;
    private String openadid;
    private Integer openad;
    private String adtype;
    private Integer is_ad_enable;
    private Integer in_appreview;
    private Integer ads_per_click;
    private Integer ads_per_session;
    private Integer app_open_count;
    private Integer is_splash_on;
    private Integer splash_time;
    private Integer inter_time;

    public Integer getId() { return Id; }
    public String getBannerid() { return bannerid; }
    public Integer getBanner() { return banner; }
    public List<String> getNativeids() { return nativeids; }
    public Integer getNative() { return Native; }
    public String getInterstitialid() { return interstitialid; }
    public Integer getInterstitial() { return interstitial; }
    public String getOpenadid() { return openadid; }
    public Integer getOpenad() { return openad; }
    public String getAdtype() { return adtype; }
    /**
     * Gson reads fields, not getters, so the getter names (getIsAdEnable for is_ad_enable) can
     * differ from the keys without affecting parsing.
     */
    public Integer getIsAdEnable() { return is_ad_enable; }
    public Integer getInAppreview() { return in_appreview; }
    public Integer getAds_per_click() { return ads_per_click; }
    public Integer getAds_per_session() { return ads_per_session; }
    public Integer getApp_open_count() { return app_open_count; }
    public Integer getIs_splash_on() { return is_splash_on; }
    public Integer getSplash_time() { return splash_time; }
    public Integer getInter_time() { return inter_time; }
}
