/*
 * A static instance, set in onCreate, gives other code access to the application. The current
 * championship is kept in memory only. The start screen and the last version are saved in one
 * private SharedPreferences file. The app-open ad and the interstitial each have one slot that
 * holds at most one preloaded ad. A load callback fills the slot later, and showing an ad empties
 * it and starts the next load. Interstitial pacing compares the current time with the install time
 * and with the last time one was shown.
 */
package com.zendavan.brasileirao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.onesignal.OneSignal;
import com.zendavan.brasileirao.common.Constants;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.listener.CustomNotificationOpenedHandler;
import com.zendavan.brasileirao.model.Championship;

/**
 * Application entry point: loads the config and the current championship before any screen, starts
 * the push handler and paces the full-screen ads.
 */
public class AppApplication extends Application {

    /**
     * 86,400,000 ms. The L suffix makes the final product a long.
     */
    private static final long DAY_IN_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Stays null until onCreate runs.
     */
    private static AppApplication instance;

    private Championship currentChampionship;

    /**
     * Null means no ad is ready. Only the load callbacks set these slots, and showing an ad clears
     * them.
     */
    private AppOpenAd appOpenAd;
    private InterstitialAd interstitialAd;
    /**
     * Starts at 0, so the interval rule never holds back the first interstitial.
     */
    private long lastInterstitialTime;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the calls below, so getInstance() already returns this object while they
        // run.
        instance = this;

        // Runs before any screen exists, so the config values that showAds reads are already in
        // place.
        ControlConfig.init();
        ControlChampionship.restoreCurrentChampionship();

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new CustomNotificationOpenedHandler(this))
                .init();

        // The SDK is initialised before the first app-open ad is requested.
        MobileAds.initialize(this);
        loadAppOpenAd();
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public Championship getCurrentChampionship() {
        return currentChampionship;
    }

    public void setCurrentChampionship(Championship championship) {
        this.currentChampionship = championship;
    }

    public String getStartScreen() {
        // Returns "dashboard" when nothing has been saved.
        return getPreferences().getString("START_SCREEN", "dashboard");
    }

    public void setStartScreen(String startScreen) {
        // commit writes synchronously and returns only after the write has finished, unlike apply.
        getPreferences().edit().putString("START_SCREEN", startScreen).commit();
    }

    public int getLastVersion() {
        // Returns 0 if no version was ever saved.
        return getPreferences().getInt("LAST_VERSION", 0);
    }

    public void setLastVersion(int version) {
        getPreferences().edit().putInt("LAST_VERSION", version).commit();
    }

    private SharedPreferences getPreferences() {
        // Both saved settings share this one private file, named by Constants.APP_NAME.
        return getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Shows the app-open ad when one is loaded. Without one the listener runs at once, so the
     * caller goes on, and a new ad is requested for the next time.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener listener) {
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAppOpenAd();
            return;
        }

        // The callback is attached before show, so the listener runs once whether the ad is
        // dismissed or fails to show.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                listener.onShowAdComplete();
            }
        });
        appOpenAd.show(activity);
        // Cleared right after show so a second call cannot show the same ad again. The reload
        // fills the slot only when its callback arrives.
        appOpenAd = null;
        loadAppOpenAd();
    }

    private void loadAppOpenAd() {
        // The load is asynchronous, so the field changes only inside the callbacks. After a failed
        // load the slot stays null, and the next showAdIfAvailable simply calls the listener.
        AppOpenAd.load(this, Constants.ADMOB_APP_OPEN_ID, ControlAd.build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                appOpenAd = null;
            }
        });
    }

    /**
     * Interstitial, paced by the config: none during the first days_free_interstitial days after
     * install, and at most one every insterstitial_interval seconds.
     */
    public void showAds(AppCompatActivity activity) {
        long now = System.currentTimeMillis();

        // Both values are read on every call. freeDays is in days and interval is in seconds.
        long freeDays = ControlConfig.getConfig("days_free_interstitial").getAsLong();
        long interval = ControlConfig.getConfig("insterstitial_interval").getAsLong();

        // Example: freeDays 3 blocks until 259,200,000 ms after install, and interval 120 blocks
        // until 120,000 ms after the last show. If either holds, the method returns without
        // loading anything.
        if (now - getFirstInstallTime() < freeDays * DAY_IN_MILLIS || now - lastInterstitialTime < interval * 1000) {
            return;
        }

        if (interstitialAd == null) {
            // Pacing allows an ad but none is loaded. This call only starts a load, and the ad can
            // appear on a later call.
            loadInterstitial();
            return;
        }

        interstitialAd.show(activity);
        interstitialAd = null;
        // The time is recorded when the ad is shown, not when it is dismissed.
        lastInterstitialTime = now;
        loadInterstitial();
    }

    private void loadInterstitial() {
        InterstitialAd.load(this, Constants.ADMOB_INTERSTITIAL_ID, ControlAd.build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    private long getFirstInstallTime() {
        try {
            // Install time in ms since the epoch, as reported by PackageManager.
            return getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 makes now minus install time very large, so the free-days rule never
            // blocks.
            return 0;
        }
    }
}
