package app.monetization;

import android.util.Log;

import g3.k_2;

/**
 * On a failed load the list is emptied, so the next show renders nothing.
 */
public final class GoogleLargeNativeLoadListener extends g3.c_2 {
    @Override
    public final void c(k_2 loadAdError) {
        Log.e("GoogleLargeNative", "onAdFailedToLoad: " + loadAdError);
        // An earlier ad is also discarded, not kept as a fallback.
        NativeAdManager.googleNativeAds.clear();
    }
}
