/*
 * Shows a Google app open ad, or a fallback interstitial, whenever the whole app returns to the
 * foreground. The constructor registers for activity callbacks, which track the started activity
 * in currentActivity, and for process lifecycle events, which call onMoveToForeground. That method
 * waits 300 ms, then consults AdConfig for the current activity. Depending on the answer it shows
 * a cached app open ad, starts a load through AppOpenAdHolder, or shows an interstitial from
 * AdsManager. AppOpenAdHolder keeps the single cached ad and its showing and loading flags in
 * static fields shared by all callers.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

import config.AdConfig;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "AppOpenAdManager";
    public static AppOpenAdHolder adHolder;
    public static Activity currentActivity;

    public AppOpenManager(PhotoPuzzleApplication myApplication) {
        myApplication.registerActivityLifecycleCallbacks(this);

        // MobileAds is initialized with a listener that does nothing on completion, so nothing
        // here waits for initialization to finish.
        MobileAds.initialize(myApplication, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete() {
            }
        });
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adHolder = new AppOpenAdHolder();
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.d(LOG_TAG, "onMoveToForeground: ");
        if (AdConfig.isExcludedActivity(currentActivity))
            return;
        // The delay runs on the looper of the thread delivering ON_START, and currentActivity is
        // read again inside the runnable, so an activity started during the 300 ms is the one
        // used.
        new Handler(Looper.myLooper())
                .postDelayed(() -> {
                    if (AdConfig.shouldShowGAppOpen(currentActivity)) {
                        Activity activity = currentActivity;
                        AppOpenDismissListener showListener = new AppOpenDismissListener();
                        // The exclusion check repeats here because currentActivity may have
                        // changed since the first check before the delay.
                        if (!AdConfig.isExcludedActivity(activity)) {
                            if (AppOpenAdHolder.isShowingAd) {
                                Log.d(LOG_TAG, "The app open ad is already showing.");
                            } else if (!AppOpenAdHolder.isAdAvailable()) {
                                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                                // When no fresh ad is cached, this foreground event only starts a
                                // load; the ad can appear on a later return to the foreground.
                                AppOpenAdHolder.loadAd(activity);
                            } else {
                                Log.d(LOG_TAG, "Will show ad.");
                                AppOpenAdHolder.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(showListener));
                                // isShowingAd is set before show, so onActivityStarted stops
                                // replacing currentActivity while the ad is up and another
                                // foreground event does not show it again.
                                AppOpenAdHolder.isShowingAd = true;
                                AppOpenAdHolder.appOpenAd.show(activity);
                            }
                        }
                    } else if (AdConfig.usePrimaryFallback(currentActivity)) {
                        AdsManager.getInstance().showFbInterstitial(currentActivity, new AdsManager.InterstitialCallback() {
                            @Override
                            public void onFinished() {
                            }
                        });
                    } else if (AdConfig.useSecondaryFallback(currentActivity)) {
                        AdsManager.getInstance().showUnityInterstitial(currentActivity, new AdsManager.InterstitialCallback() {
                            @Override
                            public void onFinished() {
                            }
                        });
                    }
                }, 300);
    }

    /**
     * Called when a Activity is created.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Called when a Activity is started. Updates the currentActivity only if an ad is not showing.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        if (!AppOpenAdHolder.isShowingAd)
            currentActivity = activity;
    }

    /**
     * Called when a Activity is resumed. Not used.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
    }

    /**
     * Called when a Activity is stopped. Not used.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Called when a Activity is paused. Not used.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
    }

    /**
     * Called when a Activity is saved instance. Not used.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity,
                                            Bundle bundle) {
    }

    /**
     * Called when a Activity is destroyed. Not used.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public interface AppOpenEventListener {
    }

    /**
     * Every field and method is static, so the instance created in the AppOpenManager constructor
     * carries no state of its own.
     */
    public static final class AppOpenAdHolder {
        public static AppOpenAd appOpenAd = null;
        public static boolean isShowingAd = false, isLoadingAd = false;
        public static long loadTime = 0;

        public AppOpenAdHolder()
        {

        }

        public static boolean isAdAvailable()
        {
            // An ad counts as usable for 4 hours: 1000 * 60 * 60 * 4 = 14,400,000 ms after
            // loadTime. An ad loaded 3 hours ago is available and one loaded 5 hours ago is not,
            // even though appOpenAd is still set.
            return appOpenAd != null && (new Date().getTime() - loadTime < 1000 * 60 * 60 * 4);
        }

        /**
         * Request an ad.
         */
        public static void loadAd(Activity activity) {
            int i = SplashActivity.ZERO;
            Log.e(LOG_TAG, "loadAd: "
                    + "isLoadingAd: " + isLoadingAd
                    + "\nisAdAvailable: " + isAdAvailable()
                    + "\nisSplash: " + false
                    + "\n!showGAppOpen: " + !AdConfig.shouldShowGAppOpen(currentActivity)
                    + "\nContext: " + activity);
            if (AdConfig.isExcludedActivity(activity))
                return;
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // This check reads currentActivity, not the activity passed in, while the exclusion
            // check above uses the argument.
            if (!AdConfig.shouldShowGAppOpen(currentActivity))
                return;
            // isLoadingAd is raised before the asynchronous load, so repeat calls return early
            // while it stays true; AppOpenLoadCallback receives the result.
            isLoadingAd = true;
            AdRequest request = new AdRequest(new AdRequest.Builder());
            // The ad unit id comes from the "Constant" preferences under "gAppOpenAdId" and
            // defaults to an empty string; the preferences object is also stored in AdConfig.prefs
            // as a side effect.
            AppOpenAd.load(
                    activity,
                    (AdConfig.prefs = activity.getSharedPreferences("Constant", Context.MODE_PRIVATE)).getString("gAppOpenAdId", ""),
                    request,
                    new AppOpenLoadCallback());
        }
    }


}
