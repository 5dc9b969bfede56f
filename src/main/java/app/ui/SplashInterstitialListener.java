/*
 * Drives the splash screen's Facebook interstitial. It shows the ad as soon as it loads, and moves
 * the splash on to the next screen on either a load error or a dismissal. After a dismissal it
 * asks AdsManager to load a new Facebook interstitial for later use.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

public final class SplashInterstitialListener implements InterstitialAdListener {
    public final SplashActivity splashActivity;
    public final InterstitialAd interstitialAd;

    public SplashInterstitialListener(SplashActivity splashActivity, InterstitialAd interstitialAd) {
        this.splashActivity = splashActivity;
        this.interstitialAd = interstitialAd;
    }

    // When the load of interstitial of Facebook is success this method will execute
    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown at once, so the splash waits on the ad instead of on a timer.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FbInterAd", "onError: " + adError.getErrorMessage());
        // A load error skips the ad and continues straight to the next screen, so the splash is
        // not left stuck.
        splashActivity.openNextScreen();
    }

    /**
     * Clicks and impressions need no action from the splash screen.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    // If the interstitial ad of Facebook is dismissed will come to this function.
    @Override
    public void onInterstitialDismissed(Ad ad) {
        splashActivity.openNextScreen();
        // The next interstitial is requested only after the next screen is opened, so the user is
        // not kept waiting on the new load.
        com.ixsabex.puzzlegirl.girlpuzzle.AdsManager.getInstance().loadFbInterstitial(splashActivity);

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
