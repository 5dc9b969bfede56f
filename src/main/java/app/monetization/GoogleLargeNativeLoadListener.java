/*
 * Empties NativeAdManager.googleNativeAds when a Google native ad fails to load, so
 * showGoogleNative has no ad to show until a later load succeeds.
 */
package app.monetization;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public final class GoogleLargeNativeLoadListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("GoogleLargeNative", "onAdFailedToLoad: " + loadAdError);
        NativeAdManager.googleNativeAds.clear();
    }
}
