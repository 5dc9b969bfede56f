// Stands for the Unity Ads GMA SCAR adapter (com.unity3d.ads:unity-ads): what collects ad signals.
package scar;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface SignalSource {
    void collectSignals(Context context, String[] interstitialUnitIds, String[] rewardedUnitIds, SignalsHandler signalsHandler);
}
