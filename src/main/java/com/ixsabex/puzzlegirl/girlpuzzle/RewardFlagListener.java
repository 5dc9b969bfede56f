package com.ixsabex.puzzlegirl.girlpuzzle;

import g3.n;

/**
 * Only records that a reward was earned. GRewardCallback acts on it when the ad closes.
 */
public final class RewardFlagListener implements n {
    public final AdsManager manager;

    public RewardFlagListener(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.rewardEarned = true;
    }
}
