// Stand-in for Google Mobile Ads (the rewarded loader, shortened to o4.w50): no network.
package o4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class w50 {
    public final String adUnitId;

    public w50(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Answers on the main thread: a rewarded ad when the unit id is non-empty, a failure otherwise.
    public void e(n3.e2_2 request, h3.d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.o(new g3.k_2("No fill."));
            } else {
                callback.r(new x3.a_2());
            }
        });
    }
}
