package app.ads;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.GRewardCallback;

import g3.k_2;
import h3.d_2;
import x3.a_2;

/**
 * Loaded rewarded ads are stored on the AdsManager singleton, not on the owner field.
 */
public final class GoogleRewardListener extends d_2 {
    public final AdsManager owner;
    public final Context context;

    public GoogleRewardListener(AdsManager mainInstance, Context context) {
        owner = mainInstance;
        this.context = context;
    }

    @Override
    public final void r(Object loadedAd) {
        a_2 rewardedAd = (a_2) loadedAd;
        Log.e("GoogleReward", "onAdLoaded: ");
        AdsManager instance = AdsManager.getInstance();
        instance.gRewardAd = rewardedAd;
        // The callback wraps this listener so it can reach the owner and context.
        rewardedAd.c(new GRewardCallback(this));
    }

    @Override
    public final void o(k_2 googleAdError) {
        Log.e("GoogleReward", "onAdFailedToLoad: " + googleAdError.b);
        AdsManager instance = AdsManager.getInstance();
        // Cleared on failure, so an earlier rewarded ad is not kept after a failed reload.
        instance.gRewardAd = null;
    }
}
