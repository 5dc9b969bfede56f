// Stand-in for Google Mobile Ads (RewardedAd, shortened to x3.a_2).
package x3;

import android.app.Activity;

public final class a_2 {
    public p2.b_2 callback;

    // Sets the full-screen content callback.
    public void c(p2.b_2 callback) {
        this.callback = callback;
    }

    // Shows the ad: it reports shown, then the reward, then dismissed.
    public void d(Activity activity, g3.n rewardListener) {
        callback.s();
        rewardListener.a();
        callback.n();
    }
}
