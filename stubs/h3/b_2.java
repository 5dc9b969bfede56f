// Stand-in for Google Mobile Ads (the banner AdView, shortened to h3.b_2): an empty view of its ad size, no network.
package h3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class b_2 extends View {
    public String adUnitId;
    public g3.c_2 adListener;
    public g3.f_2 adSize;

    public b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(g3.c_2 adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(g3.f_2 adSize) {
        this.adSize = adSize;
    }

    // Measures to the ad size, whatever the layout params ask.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    // Answers on the main thread: loaded when the unit id is non-empty, failed otherwise.
    public void loadAd(g3.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.c(new g3.k_2("No fill."));
            } else {
                adListener.e();
            }
        });
    }
}
