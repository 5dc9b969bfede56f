package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

public final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity splashActivity;

    public AppOpenAdCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    // Shows the app open ad once it has loaded
    @Override
    public void onAdLoaded(Object loadedAd) {
        // The loaded object must be an AppOpenAd; anything else throws ClassCastException.
        AppOpenAd appOpenAd = (AppOpenAd) loadedAd;
        Log.e("AppOpenAdManager", "onAdLoaded: ");
        // Set before show so that no content event from the ad is missed.
        appOpenAd.setFullScreenContentCallback(new AppOpenAdContentCallback(splashActivity));
        appOpenAd.show(splashActivity);
    }

    // Goes on to the next screen when the app open ad fails to load
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
        splashActivity.openNextScreen();
    }
}
