package com.ixsabex.puzzlegirl.girlpuzzle;

import android.util.Log;

import g3.k_2;

import java.util.Date;

/**
 * Stores the loaded app-open ad and its load time in AppOpenAdHolder's static fields. Both
 * outcomes clear isLoadingAd so another load can start.
 */
public final class AppOpenLoadCallback extends i3.a_2.a_3 {
    @Override
    public void r(Object p) {
        AppOpenManager.AppOpenAdHolder.appOpenAd = (i3.a_2) p;
        AppOpenManager.AppOpenAdHolder.isLoadingAd = false;
        // Time in milliseconds since the epoch.
        AppOpenManager.AppOpenAdHolder.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public void o(k_2 loadAdError) {
        // Handle the error.
        AppOpenManager.AppOpenAdHolder.isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
    }
}
