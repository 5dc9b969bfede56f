// Stand-in for Google Mobile Ads (the AdListener's wrapper, shortened to n3.l3_2).
package n3;

import com.google.android.gms.ads.AdListener;

public final class l3_2 {
    public final AdListener a;

    public l3_2(AdListener a) {
        this.a = a;
    }
}
