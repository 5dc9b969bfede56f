// Stand-in for Google Mobile Ads (the app-open ad under its plain name): plain, no network.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import adrequest.RequestOptions;

import ads.LoadAdError;

// AppOpenAd and i3.a_2 are the same type under its other names.
public abstract class OpenAd {
    public p2.b_2 contentCallback;

    // Answers on the main thread: an app-open ad when the unit id is non-empty, a failure otherwise.
    public static void load(Context context, String adUnitId, RequestOptions request,
                            AppOpenAd.AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                callback.onAdLoaded(new i3.a_2());
            }
        });
    }

    public void setContentCallback(p2.b_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    // Shows the ad: it reports shown, then dismissed.
    public void show(Activity activity) {
        contentCallback.s();
        contentCallback.n();
    }
}
