/*
 * Listens to the Facebook interstitial created by AdsManager.loadFbInterstitial. Closing the ad
 * preloads the next one and releases the caller through the manager's stored InterstitialCallback.
 * Errors are only logged.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FbInterstitialListener implements InterstitialAdListener {
    public final AdsManager manager;
    public final Activity activity;

    public FbInterstitialListener(AdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload starts before the callback runs; the null check covers a dismissal with no
        // callback stored.
        manager.loadFbInterstitial(activity);
        if (manager.interstitialCallback != null)
            manager.interstitialCallback.onFinished();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("FbInter", "onError: [" + error.getErrorCode() + "]" +
                error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
