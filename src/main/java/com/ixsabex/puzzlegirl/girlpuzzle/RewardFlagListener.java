/*
 * Sets the manager's rewardEarned when Google grants the reward; GRewardCallback reads the flag on
 * dismissal and calls the callback.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardFlagListener implements OnUserEarnedRewardListener {
    public final AdsManager manager;

    public RewardFlagListener(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward() {
        manager.rewardEarned = true;
    }
}
