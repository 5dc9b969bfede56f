/*
 * Load callback for a Google interstitial: on success it stores the ad in the AdsManager
 * singleton's gInterstitialAd and attaches a GInterstitialCallback built from this listener; on
 * failure it logs the message and sets that field to null.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.GInterstitialCallback;

public final class GoogleInterstitialListener extends AdLoadCallback {
    public final AdsManager owner;
    public final Context context;

    public GoogleInterstitialListener(AdsManager mainInstance, Context context) {
        owner = mainInstance;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The loaded object is cast to InterstitialAd, and any other type throws
        // ClassCastException.
        InterstitialAd googleInterstitialAd = (InterstitialAd) loadedAd;
        Log.e("GoogleInter", "loadGInterAd: ");
        AdsManager instance = AdsManager.getInstance();
        instance.gInterstitialAd = googleInterstitialAd;
        // The full-screen callback is built with this listener, so it can reach the public owner
        // and context fields.
        googleInterstitialAd.setFullScreenContentCallback(new GInterstitialCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError googleAdError) {
        Log.e("GoogleInterAd", "onAdFailedToLoad: " + googleAdError.getMessage());
        AdsManager instance = AdsManager.getInstance();
        instance.gInterstitialAd = null;
    }
}
