package app.monetization;

import android.util.Log;

import o4.p20;

/**
 * Only one ad is kept: each load clears the list first, so the show methods always render the
 * latest ad.
 */
public final class GoogleLargeNativeListener implements u3.b_2.c_2 {
    @Override
    public final void a(p20 nativeAd) {
        Log.e("GoogleNative", "onNativeAdLoaded Large: " + nativeAd);
        // Drop any earlier ad so the list never holds more than one.
        NativeAdManager.googleNativeAds.clear();
        NativeAdManager.googleNativeAds.add(nativeAd);
    }
}
