// Stand-in for Google Mobile Ads (com.google.android.gms.ads.OnUserEarnedRewardListener).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
