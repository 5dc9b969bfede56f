/*
 * Listens to a Facebook rewarded video loaded by AdsManager.loadFbReward and works through the
 * manager's shared fields. Completion reports success to the stored rewardCallback and sets
 * rewardEarned. Closing preloads the next video, shows a toast when no reward was earned and
 * resets the flag for the next ad.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public final class FbRewardListener implements RewardedVideoAdListener {
    public final AdsManager manager;
    public final Activity activity;

    public FbRewardListener(AdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("FbRewardAd", "onLoggingImpression: ");
    }

    @Override
    public void onRewardedVideoClosed() {
        Log.e("FbRewardAd", "onRewardedVideoClosed: ");
        manager.loadFbReward(activity);
        // If rewardEarned is still false here, completion never fired for this video, so a toast
        // is shown and the callback is not called.
        if (!manager.rewardEarned)
            Toast.makeText(activity, "Video Not Completed!", Toast.LENGTH_SHORT).show();
        manager.rewardEarned = false;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("FbRewardAd", "onError: " + error.getErrorMessage());
        Toast.makeText(activity, "Something Wrong Try After Some Time.",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e("FbRewardAd", "onRewardedVideoCompleted: ");
        manager.rewardCallback.onResult(true);
        manager.rewardEarned = true;
    }
}
