// Stand-in for Google Mobile Ads (the native ad options' wrapper, shortened to o4.us).
package o4;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class us {
    public us(NativeAdOptions options) {
    }
}
