/*
 * Handles full-screen events of a Google interstitial owned by a GoogleInterstitialListener.
 * Dismissal or a failed show drops the held ad so AdsManager cannot show it again. Only dismissal
 * preloads a new ad and calls the stored InterstitialCallback.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.GoogleInterstitialListener;

public final class GInterstitialCallback extends FullScreenContentCallback {
    public final GoogleInterstitialListener owner;

    public GInterstitialCallback(GoogleInterstitialListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsManager.getInstance().gInterstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdsManager.getInstance().gInterstitialAd = null;
        owner.owner.loadFbInterstitial(owner.context);
        AdsManager.getInstance().interstitialCallback.onFinished();
    }
}
