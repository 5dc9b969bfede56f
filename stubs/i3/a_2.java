// Stand-in for Google Mobile Ads (AppOpenAd, shortened to i3.a_2, with its load callback a_3).
package i3;

import ads.LoadAdError;

import appopen.AppOpenAd;

public final class a_2 extends AppOpenAd {

    // r and o are the plain callback's onAdLoaded and onAdFailedToLoad.
    public abstract static class a_3 extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public final void onAdLoaded(Object ad) {
            r(ad);
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            o(error);
        }

        public abstract void r(Object ad);

        public abstract void o(g3.k_2 error);
    }
}
