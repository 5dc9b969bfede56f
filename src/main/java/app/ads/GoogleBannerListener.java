/*
 * Google Mobile Ads banner listener that puts the AdsManager's gAdView into the given container
 * once a banner loads, and otherwise only logs load failures and impressions.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GoogleBannerListener extends AdListener {

    public final AdsManager owner;
    public final ViewGroup container;

    public GoogleBannerListener(AdsManager mainInstance, FrameLayout adLayout) {
        owner = mainInstance;
        container = adLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("GoogleBanner", "onAdFailedToLoad: " + error);
    }

    @Override
    public final void onAdImpression() {
        Log.e("GoogleBanner", "onAdImpression: ");
    }

    @Override
    public final void onAdLoaded() {
        try {
            // Clearing first leaves the banner as the container's only child; addView throws
            // IllegalStateException if gAdView still has another parent, and the catch below
            // prints that instead of crashing.
            container.removeAllViews();
            container.addView(owner.gAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
