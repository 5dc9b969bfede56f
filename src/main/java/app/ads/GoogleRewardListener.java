/*
 * Load callback for a Google rewarded ad: a loaded ad is cast to RewardedAd, saved in the
 * AdsManager singleton's gRewardAd and given a GRewardCallback built from this listener; a failed
 * load logs the message and sets gRewardAd to null.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.GRewardCallback;

public final class GoogleRewardListener extends AdLoadCallback {
    public final AdsManager owner;
    public final Context context;

    public GoogleRewardListener(AdsManager mainInstance, Context context) {
        owner = mainInstance;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        Log.e("GoogleReward", "onAdLoaded: ");
        AdsManager instance = AdsManager.getInstance();
        instance.gRewardAd = rewardedAd;
        rewardedAd.setFullScreenContentCallback(new GRewardCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError googleAdError) {
        Log.e("GoogleReward", "onAdFailedToLoad: " + googleAdError.getMessage());
        AdsManager instance = AdsManager.getInstance();
        // Overwriting with null means a failed reload also discards any ad stored by an earlier
        // success.
        instance.gRewardAd = null;
    }
}
