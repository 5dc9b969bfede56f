// Stand-in for Google Mobile Ads (the rewarded loader, shortened to o4.w50): no network.
package o4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class w50 {
    public final String adUnitId;

    public w50(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Answers on the main thread: a rewarded ad when the unit id is non-empty, a failure otherwise.
    public void e(n3.e2_2 request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                callback.onAdLoaded(new RewardedAd());
            }
        });
    }
}
