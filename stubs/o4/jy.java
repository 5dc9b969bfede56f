// Stand-in for Google Mobile Ads (the interstitial loader, shortened to o4.jy): no network.
package o4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class jy {
    public final String adUnitId;

    public jy(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Answers on the main thread: an interstitial when the unit id is non-empty, a failure otherwise.
    public void f(n3.e2_2 request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
