package com.ixsabex.puzzlegirl.girlpuzzle;

import android.util.Log;

/**
 * On dismissal or a failed show, it drops the used ad, clears isShowingAd and loads a new one.
 * dismissListener is kept but not invoked here.
 */
public final class AppOpenFullScreenCallback extends p2.b_2 {
    public final AppOpenManager.AppOpenEventListener dismissListener;

    public AppOpenFullScreenCallback(AppOpenDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void n() {
        AppOpenManager.AppOpenAdHolder.appOpenAd = null;
        AppOpenManager.AppOpenAdHolder.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // The reload uses AppOpenManager.currentActivity, the activity last recorded there.
        AppOpenManager.AppOpenAdHolder.loadAd(AppOpenManager.currentActivity);
    }

    @Override
    public void p(g3.a_2 adError) {
        AppOpenManager.AppOpenAdHolder.appOpenAd = null;
        AppOpenManager.AppOpenAdHolder.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        AppOpenManager.AppOpenAdHolder.loadAd(AppOpenManager.currentActivity);
    }

    @Override
    public void s() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
