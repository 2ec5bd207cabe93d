// Plain stand-in for the Google Mobile Ads SDK (not served here; ad services are not rebuilt): only
// the members ViewPagerActivity calls. It loads no ad and calls no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static String getVersion() {
        // A fixed string here, unlike the SDK, which returns its version.
        return "stand-in";
    }

    /** Nothing to set up, so the listener hears at once that initialization is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
