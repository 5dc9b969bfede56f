// Stand-in for Google Mobile Ads (the native ad loader, shortened to n3.u2_2): no network.
package n3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.LoadAdError;

public final class u2_2 {
    public final f0 builder;

    public u2_2(f0 builder) {
        this.builder = builder;
    }

    // Answers on the main thread: a native ad when the unit id is non-empty, a failure otherwise.
    public void a(e2_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(builder.adUnitId)) {
                builder.adListener.a.onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                builder.nativeAdListener.a.onNativeAdLoaded(new o4.p20());
            }
        });
    }
}
