// Plain stand-in for the Google Mobile Ads SDK (not served here; ad services are not rebuilt): only
// the members ViewPagerActivity calls. It loads no ad and calls no network.
package com.google.android.gms.ads.initialization;

/** The stand-in has no adapters, so the status carries nothing. */
public final class InitializationStatus {
}
