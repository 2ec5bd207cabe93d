// Plain stand-in for the Google Mobile Ads SDK (not served here; ad services are not rebuilt): only
// the members ViewPagerActivity calls. It loads no ad and calls no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view: it shows no ad. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
