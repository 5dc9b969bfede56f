package com.ixsabex.puzzlegirl.girlpuzzle;

import android.widget.Toast;

import app.ads.GoogleRewardListener;

/**
 * Full-screen events of a Google reward ad. Both failure and dismissal clear the held ad and
 * reload.
 */
public final class GRewardCallback extends p2.b_2 {
    public final GoogleRewardListener owner;

    public GRewardCallback(GoogleRewardListener owner) {
        this.owner = owner;
    }

    @Override
    public void p(g3.a_2 adError) {
        Toast.makeText(owner.context, "Reward Video Not Available Right Now.",
                Toast.LENGTH_SHORT).show();
        AdsManager.getInstance().gRewardAd = null;
        owner.owner.loadFbReward(owner.context);
    }

    @Override
    public void s() {

    }

    @Override
    public void n() {
        AdsManager.getInstance().gRewardAd = null;
        // RewardFlagListener sets the flag during the show. The reward is granted only on
        // dismissal, and the flag is cleared first.
        if (owner.owner.rewardEarned) {
            owner.owner.rewardEarned = false;
            AdsManager.getInstance().rewardCallback.onResult(true);
        } else {
            Toast.makeText(owner.context, "Reward Video Not Completed.",
                    Toast.LENGTH_SHORT).show();
        }
        owner.owner.loadFbReward(owner.context);
    }
}
