/*
 * Handles full-screen events of a Google rewarded ad, using the owning GoogleRewardListener's
 * AdsManager and context. A failed show and a dismissal both drop the held ad and start a new
 * load. On dismissal, the stored rewardCallback gets true when RewardFlagListener has set
 * rewardEarned; otherwise a toast is shown.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.GoogleRewardListener;

public final class GRewardCallback extends FullScreenContentCallback {
    public final GoogleRewardListener owner;

    public GRewardCallback(GoogleRewardListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Toast.makeText(owner.context, "Reward Video Not Available Right Now.",
                Toast.LENGTH_SHORT).show();
        AdsManager.getInstance().gRewardAd = null;
        owner.owner.loadFbReward(owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdsManager.getInstance().gRewardAd = null;
        if (owner.owner.rewardEarned) {
            // Reset before reporting so the next ad starts unearned.
            owner.owner.rewardEarned = false;
            AdsManager.getInstance().rewardCallback.onResult(true);
        } else {
            Toast.makeText(owner.context, "Reward Video Not Completed.",
                    Toast.LENGTH_SHORT).show();
        }
        owner.owner.loadFbReward(owner.context);
    }
}
