/*
 * Load listener for a Unity rewarded placement that sets owner.unityRewardReady to true when the
 * ad loads, and only logs the placement, error and message when loading fails.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;

public final class UnityRewardLoadListener implements IUnityAdsLoadListener {

    public final AdsManager owner;

    public UnityRewardLoadListener(AdsManager ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        Log.e("UnityReward", "onUnityAdsAdLoaded: " + placementId);
        owner.unityRewardReady = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failure leaves unityRewardReady unchanged, so an earlier true is not reset here.
        Log.e("UnityReward", "onUnityAdsFailedToLoad: " + placementId + "\tError: " + error + "\tMessage: " + message);
    }
}
