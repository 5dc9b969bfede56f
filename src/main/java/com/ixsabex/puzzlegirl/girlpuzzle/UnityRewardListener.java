/*
 * Receives show events for a Unity rewarded ad started by AdsManager.showReward, and reports to
 * the callback passed in rather than the manager's field. A finished show reports true only for
 * the COMPLETED state and false for any other state, while a failed show only shows a toast. Both
 * paths clear unityRewardReady and start a new load, so showReward refuses to show again until the
 * flag is set again.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardListener implements IUnityAdsShowListener {
    public final AdsManager manager;
    public final Context context;
    public final AdsManager.RewardCallback callback;

    public UnityRewardListener(AdsManager manager, Context context, AdsManager.RewardCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
                                      String message) {
        Log.e("UnityReward", "onUnityAdsShowFailure: " + placementId + "\t" +
                "Error: " + error + "\tMessage: " + message);
        Toast.makeText(context, "Reward Video Not Available Right Now.",
                Toast.LENGTH_SHORT).show();
        // Cleared so showReward won't reuse the spent ad; on this path no result goes to the
        // callback.
        manager.unityRewardReady = false;
        manager.loadFbReward(context);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.e("UnityReward", "onUnityAdsShowStart: ");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.e("UnityReward", "onUnityAdsShowClick: ");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId,
                                       UnityAds.UnityAdsShowCompletionState state) {
        Log.e("UnityReward", "onUnityAdsShowComplete: " + state);
        manager.unityRewardReady = false;
        // A skipped video, for example, ends in a state other than COMPLETED, so the caller gets
        // false and a toast.
        if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
            Toast.makeText(context, "Reward Video Not Completed.",
                    Toast.LENGTH_SHORT).show();
        }
        manager.loadFbReward(context);
    }
}
