package app.ads;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.GInterstitialCallback;

import g3.k_2;
import h3.c_2;
import h3.d_2;

/**
 * Loaded interstitials are stored on the AdsManager singleton, not on the owner field.
 */
public final class GoogleInterstitialListener extends d_2 {
    public final AdsManager owner;
    public final Context context;

    public GoogleInterstitialListener(AdsManager mainInstance, Context context) {
        owner = mainInstance;
        this.context = context;
    }

    @Override
    public final void r(Object loadedAd) {
        c_2 googleInterstitialAd = (c_2) loadedAd;
        Log.e("GoogleInter", "loadGInterAd: ");
        AdsManager instance = AdsManager.getInstance();
        instance.gInterstitialAd = googleInterstitialAd;
        // The callback wraps this listener so it can reach the owner and context.
        googleInterstitialAd.c(new GInterstitialCallback(this));
    }

    @Override
    public final void o(k_2 googleAdError) {
        Log.e("GoogleInterAd", "onAdFailedToLoad: " + googleAdError.b);
        AdsManager instance = AdsManager.getInstance();
        // Cleared on failure, so an earlier interstitial is not kept after a failed reload.
        instance.gInterstitialAd = null;
    }
}
