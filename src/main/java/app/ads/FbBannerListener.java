/*
 * Banner listener for the Facebook Audience Network SDK that only logs, writing error messages and
 * impressions at error level, while the load and click callbacks do nothing.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FbBannerListener implements AdListener {
    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("FbBanner", "onError: " + error.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.e("FbBanner", "onLoggingImpression: ");
    }
}
