// Stand-in for Google Mobile Ads (the fallback AdLoader.Builder, shortened to n3.v2_2).
package n3;

import com.google.android.gms.ads.AdListener;

// Used when building fails: with no unit id, its loads fail quietly.
public final class v2_2 extends f0 {
    public v2_2() {
        super("");
        adListener = new l3_2(new AdListener() {
        });
    }
}
