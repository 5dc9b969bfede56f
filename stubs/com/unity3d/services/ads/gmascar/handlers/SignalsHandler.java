// Stands for the Unity Ads SDK (com.unity3d.ads:unity-ads): hears the outcome of a signal collection.
package com.unity3d.services.ads.gmascar.handlers;

public interface SignalsHandler {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
