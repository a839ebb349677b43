/*
 * Checks that interstitials are held back for the free period after install. With the install time
 * set to now, a menu tap requests no interstitial; after the install time is moved back two days,
 * another tap requests one. The install time is edited in place in the package info, so the
 * running activity reads the new value.
 */
package com.zendavan.brasileirao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zendavan.brasileirao.ui.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPacingTest {

    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void interstitialsWaitForTheFreeDaysAfterInstall() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        InterstitialAd.requests.clear();

        // installed now, and the data server's config gives one free day
        info.firstInstallTime = System.currentTimeMillis();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnSettings).performClick();
        // Runs the work the click posted, so any ad request has already been made before the count
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, InterstitialAd.requests.size());

        info.firstInstallTime = System.currentTimeMillis() - 2 * DAY;
        home.findViewById(R.id.btnNews).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, InterstitialAd.requests.size());
    }
}
