// Stand-in for Google Mobile Ads (InterstitialAd, shortened to h3.c_2).
package h3;

import android.app.Activity;

public final class c_2 {
    public p2.b_2 callback;

    // Sets the full-screen content callback.
    public void c(p2.b_2 callback) {
        this.callback = callback;
    }

    // Shows the ad: it reports shown, then dismissed.
    public void e(Activity activity) {
        callback.s();
        callback.n();
    }
}
