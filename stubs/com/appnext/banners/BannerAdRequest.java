// Stand-in for Appnext (com.appnext.sdk banners / native-ads2 / ads, not served here): only the members the app calls; every load answers no fill.
package com.appnext.banners;

public class BannerAdRequest {
    private String categories;
    private String postback;

    public BannerAdRequest setCategories(String categories) {
        this.categories = categories;
        return this;
    }

    public BannerAdRequest setPostback(String postback) {
        this.postback = postback;
        return this;
    }
}
