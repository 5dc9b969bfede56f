// Stand-in for Google Mobile Ads (the interstitial load on a background thread, shortened to h3.f_2).
package h3;

import android.content.Context;

public final class f_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final g3.e_2 request;
    public final d_2 callback;

    public f_2(Context context, String adUnitId, g3.e_2 request, d_2 callback, int unused) {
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
