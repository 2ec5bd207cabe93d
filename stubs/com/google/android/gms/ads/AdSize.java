// Plain stand-in for the Google Mobile Ads SDK (not served here; ad services are not rebuilt): only
// the members ViewPagerActivity calls. It loads no ad and calls no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /**
     * Ignores both arguments, unlike the SDK, which sizes the banner from width.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
