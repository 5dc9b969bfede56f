/*
 * Stores each loaded Google native ad as the sole entry of NativeAdManager.googleNativeAds,
 * replacing any earlier one, so showGoogleNative shows the newest.
 */
package app.monetization;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class GoogleLargeNativeListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("GoogleNative", "onNativeAdLoaded Large: " + nativeAd);
        NativeAdManager.googleNativeAds.clear();
        NativeAdManager.googleNativeAds.add(nativeAd);
    }
}
