package com.ixsabex.puzzlegirl.girlpuzzle;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Stores the loaded app-open ad and its load time in AppOpenAdHolder's static fields. Both
 * outcomes clear isLoadingAd so another load can start.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdLoaded(Object p) {
        AppOpenManager.AppOpenAdHolder.appOpenAd = (AppOpenAd) p;
        AppOpenManager.AppOpenAdHolder.isLoadingAd = false;
        // Time in milliseconds since the epoch.
        AppOpenManager.AppOpenAdHolder.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error.
        AppOpenManager.AppOpenAdHolder.isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
