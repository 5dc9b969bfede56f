// Stand-in for Google Mobile Ads (the rewarded load on a background thread, shortened to x3.b_2).
package x3;

import android.content.Context;

public final class b_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final g3.e_2 request;
    public final h3.d_2 callback;

    public b_2(Context context, String adUnitId, g3.e_2 request, h3.d_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new o4.w50(context, adUnitId).e(request.a, callback);
    }
}
