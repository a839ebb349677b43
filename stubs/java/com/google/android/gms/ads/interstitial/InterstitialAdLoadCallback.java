// Stand-in for Google Mobile Ads: an ad service that can't be had here (not on the registry,
// and no run may reach Google); it never fills.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Load callbacks of an interstitial; no-ops unless overridden. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
