/*
 * Receives Facebook native ad load events and keeps only the most recently loaded ad in
 * NativeAdManager.facebookNativeAds, which showFacebookNative reads. Errors are only logged and
 * leave any earlier ad in place.
 */
package app.monetization;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class FbNativeAdListener implements NativeAdListener {
    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("FbLargeNative", "onError: " + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.e("FBNative", "onAdLoaded: ");
        NativeAdManager.facebookNativeAds.clear();
        NativeAdManager.facebookNativeAds.add((NativeAd) ad);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
