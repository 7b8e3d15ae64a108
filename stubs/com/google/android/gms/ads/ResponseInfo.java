// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members the app calls.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class ResponseInfo {
    public String getMediationAdapterClassName() { return null; }

    public List<Object> getAdapterResponses() { return new ArrayList<>(); }

    public String getResponseId() { return null; }
}
