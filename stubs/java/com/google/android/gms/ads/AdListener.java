// Stand-in for Google Mobile Ads: an ad service that can't be had here (not on the registry,
// and no run may reach Google); it never fills.
package com.google.android.gms.ads;

/** Banner callbacks; both are no-ops unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
