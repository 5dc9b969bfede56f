// Stand-in for Google Mobile Ads (AppOpenAd with its load callback; one type with OpenAd and i3.a_2).
package appopen;

import ads.LoadAdError;

public abstract class AppOpenAd extends OpenAd {

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
