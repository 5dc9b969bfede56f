// Stand-in for Google Mobile Ads (the interstitial load on a background thread, shortened to h3.f_2).
package h3;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public final class f_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final AdLoadCallback callback;

    public f_2(Context context, String adUnitId, AdRequest request, AdLoadCallback callback, int unused) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new o4.jy(context, adUnitId).f(request.a, callback);
    }
}
