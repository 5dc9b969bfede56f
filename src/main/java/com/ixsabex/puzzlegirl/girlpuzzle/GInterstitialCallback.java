package com.ixsabex.puzzlegirl.girlpuzzle;

import app.ads.GoogleInterstitialListener;

/**
 * Full-screen events of a Google interstitial. The held ad is cleared so it is not shown again.
 */
public final class GInterstitialCallback extends p2.b_2 {
    public final GoogleInterstitialListener owner;

    public GInterstitialCallback(GoogleInterstitialListener owner) {
        this.owner = owner;
    }

    @Override
    public void p(g3.a_2 adError) {
        AdsManager.getInstance().gInterstitialAd = null;
    }

    @Override
    public void s() {

    }

    @Override
    public void n() {
        AdsManager.getInstance().gInterstitialAd = null;
        owner.owner.loadFbInterstitial(owner.context);
        // Reads the singleton's callback, so it must be set before the ad is shown.
        AdsManager.getInstance().interstitialCallback.onFinished();
    }
}
