/*
 * Resets AppOpenManager.AppOpenAdHolder's static state when an app-open ad leaves the screen.
 * Dismissal and a failed show both clear the stored ad and the showing flag, then start a load for
 * AppOpenManager.currentActivity so another ad can be ready next time.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager.AppOpenEventListener dismissListener;

    public AppOpenFullScreenCallback(AppOpenDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Both fields are cleared before loading, so the holder never reports a spent ad as
        // available or still showing.
        AppOpenManager.AppOpenAdHolder.appOpenAd = null;
        AppOpenManager.AppOpenAdHolder.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        AppOpenManager.AppOpenAdHolder.loadAd(AppOpenManager.currentActivity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same reset as on dismissal, so a failed show also leads to a fresh load.
        AppOpenManager.AppOpenAdHolder.appOpenAd = null;
        AppOpenManager.AppOpenAdHolder.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        AppOpenManager.AppOpenAdHolder.loadAd(AppOpenManager.currentActivity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
