/*
 * Shows a Unity interstitial on the splash screen as soon as it loads. It continues to the next
 * screen when loading fails, when showing fails or when the ad completes. Only on completion does
 * it also ask AdsManager to load a Facebook interstitial.
 */
package app.ui;

import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public final SplashActivity splashActivity;

    public UnityInterstitialLoadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The ad is shown with the placement id that just loaded, and the show listener decides
        // when the splash moves on.
        UnityAds.show(splashActivity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // A show failure moves on without loading a new interstitial.
                Log.e("UnityInter", "onUnityAdsShowFailure: " + error);
                splashActivity.openNextScreen();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The Facebook interstitial request is made before openNextScreen, so it is
                // already loading when the next screen appears.
                com.ixsabex.puzzlegirl.girlpuzzle.AdsManager.getInstance().loadFbInterstitial(splashActivity);
                splashActivity.openNextScreen();
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A load failure moves on at once, so the splash never waits for an ad that will not come.
        Log.e("UnityInter", "onUnityAdsFailedToLoad: " + error);
        splashActivity.openNextScreen();
    }
}
