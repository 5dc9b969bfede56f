/*
 * Unity Ads initialization listener: on success it loads a Unity interstitial through the owning
 * AdsManager, but only when PrefsHelper reports Unity as enabled for the stored context; on
 * failure it logs the error and its message.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import prefs.PrefsHelper;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final AdsManager owner;
    public final Context context;

    public UnityInitListener(AdsManager mainInstance, Context context) {
        owner = mainInstance;
        this.context = context;
    }

    @Override
    public final void onInitializationComplete() {
        Log.e("UnityAds", "onInitializationComplete: ");
        // The flag is read when initialization finishes, so a value saved after initialization
        // started still decides whether to load.
        if (PrefsHelper.isUnityEnabled(context)) {
            owner.loadUnityInterstitial(context);
        }
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAds", "onInitializationFailed: " + error.toString() + "\tPlacement: " + message);
    }
}
