// Plain stand-in for the Google Mobile Ads SDK (not served here; ad services are not rebuilt): only
// the members ViewPagerActivity calls. It loads no ad and calls no network.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
