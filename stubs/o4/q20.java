// Stand-in for Google Mobile Ads (the native ad listener's wrapper, shortened to o4.q20).
package o4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class q20 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public q20(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
