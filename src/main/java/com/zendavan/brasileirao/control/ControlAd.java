package com.zendavan.brasileirao.control;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.AppApplication;

public class ControlAd extends Control {

    public static AdRequest build() {
        return new AdRequest.Builder().build();
    }


    public static AdView buildAdaptativeBanner() {
        return createAdaptativeBanner(AppApplication.getInstance().getAppContext());
    }

    public static AdView buildAdaptativeBannerWithDiff(int widthDiff) {

        Context context = AppApplication.getInstance().getAppContext();

        AdView mAdView = new AdView(context);

        mAdView.setAdSize(getAdSizeWidth(context, widthDiff));
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        return mAdView;
    }

    public static AdView createAdaptativeBanner(Context context) {
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(getAdSize(context));
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        return mAdView;
    }

    public static AdSize getAdSize(Context context) {

        // Screen width in dp is used as the ad width.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // Get adaptive ad size and return for setting on the ad view.

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static AdSize getAdSizeWidth(Context context, int widthDiff) {

        // Screen width in dp, reduced by widthDiff, is used as the ad width.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // Get adaptive ad size and return for setting on the ad view.

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth - widthDiff);
    }
}
