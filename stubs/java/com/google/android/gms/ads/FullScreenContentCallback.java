// Stand-in for Google Mobile Ads: an ad service that can't be had here (not on the registry,
// and no run may reach Google); it never fills.
package com.google.android.gms.ads;

/** Show callbacks of a full-screen ad; all no-ops unless overridden. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
