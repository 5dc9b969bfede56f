/*
 * Routes full-screen and banner ad requests to the network that PrefsHelper.getAdProvider names
 * ("google", "fb" or "unity"). One lazily created instance holds the loaded ads and the shared
 * flags. The show methods store the caller's RewardCallback or InterstitialCallback in a field, so
 * the network listener classes can report the outcome later through getInstance(). After an ad
 * closes or fails, those listeners call loadFbInterstitial or loadFbReward to preload the next ad,
 * so a load must finish before a show can display anything. A provider value other than the three
 * strings matches no switch branch.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.ads.FbBannerListener;
import app.ads.GoogleBannerListener;
import app.ads.GoogleInterstitialListener;
import app.ads.GoogleRewardListener;
import app.ads.UnityRewardLoadListener;

import g4.l_2;

import n3.p_2;

import o4.f80;
import o4.jy;
import o4.kq;
import o4.m80;
import o4.tr;
import o4.w50;

import prefs.PrefsHelper;

public final class AdsManager {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static AdsManager instance;
    /**
     * Replaced by each google-provider call to initAndShowBanner.
     */
    public com.google.android.gms.ads.AdView gAdView;
    /**
     * Replaced by each fb load in loadFbReward, so showReward also checks isAdLoaded on the new
     * object before showing it.
     */
    public RewardedVideoAd fbRewardAd;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * GRewardCallback sets this to null after a dismissal or a failed show, and showReward treats
     * null as not ready.
     */
    public RewardedAd gRewardAd;
    /**
     * GInterstitialCallback sets this to null after a dismissal or a failed show, and
     * showGInterstitial treats null as nothing to show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd gInterstitialAd;
    /**
     * Set true by RewardFlagListener and FbRewardListener when the reward is earned.
     * GRewardCallback and FbRewardListener read it when the ad closes and reset it to false, so
     * each ad starts unearned.
     */
    public boolean rewardEarned = false;
    /**
     * Holds only the most recent callback passed to a show method; a later call overwrites one
     * that is still pending.
     */
    public RewardCallback rewardCallback;
    public InterstitialCallback interstitialCallback;
    /**
     * unityInterstitialReady is set only by loadUnityInterstitial's success callback. Both flags
     * are cleared after each Unity show completes or fails, so a loaded Unity ad is shown at most
     * once.
     */
    public boolean unityInterstitialReady = false, unityRewardReady = false;
    /**
     * Static so UnityBannerListener can reach the latest Unity banner; each unity call to
     * initAndShowBanner replaces it.
     */
    public static BannerView bannerView;

    /**
     * Synchronized so two threads cannot both see null and create two managers; the Log.e line
     * only reports reuse of the existing instance.
     */
    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
            return instance;
        } else {
            Log.e("AdsManager", "getInstance: " + instance);
            return instance;
        }
    }

    // Reward Video Ads
    public void showReward(Context context, RewardCallback rewardCallback) {
        // The context is cast to Activity in the unity and google branches, so it must be an
        // Activity there. A failed check never shows an ad, but it may start a load so that a
        // later call can succeed.
        switch (PrefsHelper.getAdProvider(context)) {
            case "unity":
                // Showing needs all three: a network, the showUReward preference set, and a
                // finished load that has set unityRewardReady.
                if (SplashActivity.isNetworkAvailable(context) &&
                        PrefsHelper.getPreferences(context).getBoolean("showUReward", false)
                        && unityRewardReady) {
                    // The callback goes straight to UnityRewardListener and is not stored in
                    // rewardCallback.
                    UnityAds.show((Activity) context, PrefsHelper.getPreferences(context).
                            getString("uRewardAdId", ""), new UnityRewardListener(this,
                            context, rewardCallback));
                } else {
                    Toast.makeText(context, "Something Wrong try After some Time.",
                            Toast.LENGTH_SHORT).show();
                    // This is only a preload for next time; the caller is told false right away
                    // whether or not the load starts.
                    if (PrefsHelper.getPreferences(context).getBoolean("showUReward", false))
                        loadFbReward(context);
                    rewardCallback.onResult(false);
                }
                break;
            case "fb":
                // Stored before showing because FbRewardListener reports through the manager's
                // field, not through this parameter.
                getInstance().rewardCallback = rewardCallback;
                // isAdLoaded is needed because loadFbReward assigns a new, still-loading ad to
                // fbRewardAd before its load completes.
                if (fbRewardAd != null && fbRewardAd.isAdLoaded() &&
                        PrefsHelper.getPreferences(context).getBoolean("showFbReward", false)) {
                    fbRewardAd.show();
                } else {
                    // On this path the caller's callback is not invoked; only a toast is shown,
                    // and a new load starts if online and enabled.
                    if (SplashActivity.isNetworkAvailable(context) &&
                            PrefsHelper.getPreferences(context).getBoolean("showFbReward", false))
                        loadFbReward(context);
                    if (!SplashActivity.isNetworkAvailable(context))
                        Toast.makeText(context, "No Internet! \nComplete Reward Video First.",
                                Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "Reward Video Not Available Right Now.",
                                Toast.LENGTH_SHORT).show();
                }
                break;
            case "google":
                getInstance().rewardCallback = rewardCallback;
                if (SplashActivity.isNetworkAvailable(context) &&
                        PrefsHelper.isGoogleRewardEnabled(context)
                        && getInstance().gRewardAd != null) {
                    // RewardFlagListener only sets rewardEarned. The caller hears the result later
                    // from GRewardCallback, when the ad is dismissed.
                    getInstance().gRewardAd.show((Activity) context,
                            new RewardFlagListener(this));
                } else {
                    if (SplashActivity.isNetworkAvailable(context) &&
                            PrefsHelper.isGoogleRewardEnabled(context)) {
                        loadFbReward(context);
                    }
                    // The toast names the first failing condition, in the same order as the show
                    // test: network, then the enable flag, then a missing ad.
                    if (!SplashActivity.isNetworkAvailable(context))
                        Toast.makeText(context, "No Internet! \nComplete Reward Video First.",
                                Toast.LENGTH_SHORT).show();
                    else if (!PrefsHelper.isGoogleRewardEnabled(context))
                        Toast.makeText(context, "Reward Video Not Available Right Now.",
                                Toast.LENGTH_SHORT).show();
                    else if (getInstance().gRewardAd == null)
                        Toast.makeText(context, "Something went wrong try after some time.",
                                Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // Interstitial Ads General
    public void showInterstitial(Context context, InterstitialCallback interstitialCallback) {
        // With ads removed, the caller continues at once and nothing is stored or loaded.
        if (PrefsHelper.isAdsRemoved(context)) {
            interstitialCallback.onFinished();
            return;
        }
        // Stored before dispatch so whichever listener finishes the ad can reach it through
        // getInstance().
        getInstance().interstitialCallback = interstitialCallback;
        switch (PrefsHelper.getAdProvider(context)) {
            case "google":
                // The google and fb branches cast context to Activity, so callers using those
                // providers must pass an Activity.
                showGInterstitial((Activity) context, interstitialCallback);
                break;
            case "unity":
                showUnityInterstitial(context, interstitialCallback);
                break;
            case "fb":
                showFbInterstitial((Activity) context, interstitialCallback);
                break;
        }
    }

    // Google...........................
    public void showGInterstitial(final Context context, final InterstitialCallback interstitialCallback) {
        getInstance().interstitialCallback = interstitialCallback;
        // Shows only when the showGInter preference is set and an ad is held. Otherwise it starts
        // a load and releases the caller at once, so this call shows no ad.
        if (PrefsHelper.getPreferences(context).getBoolean("showGInter", false) && gInterstitialAd != null)
            getInstance().gInterstitialAd.show((Activity) context);
        else {
            loadFbInterstitial(context);
            getInstance().interstitialCallback.onFinished();
        }
    }

    // Loads the interstitial of the configured ad provider
    public void loadFbInterstitial(Context context) {
        // Nothing loads when ads are removed or the device is offline; otherwise the provider
        // decides which network loads.
        if (PrefsHelper.isAdsRemoved(context)) return;
        if (SplashActivity.isNetworkAvailable(context)) {
            switch (PrefsHelper.getAdProvider(context)) {
                case "google":
                    if (PrefsHelper.getPreferences(context).getBoolean("showGInter", false)) {
                        // Built from a builder with no options set.
                        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                        AdRequest adRequest = new AdManagerAdRequest(builder);
                        String adId = PrefsHelper.getPreferences(context).getString("gInterAdId", "");
                        GoogleInterstitialListener interstitialListener = new GoogleInterstitialListener(
                                this, context);
                        l_2.i(adId, "AdUnitId cannot be null.");
                        l_2.d("#008 Must be called on the main UI thread.");
                        kq.b(context);
                        // When both flag reads are true, the load goes to f80.b.execute and the
                        // break leaves the switch, skipping the direct jy call below; otherwise jy
                        // is called directly with the same ID and listener.
                        if (((Boolean) tr.i.d()).booleanValue()) {
                            if (((Boolean) p_2.d.c.a(kq.Z7)).booleanValue()) {
                                f80.b.execute(new h3.f_2(context, adId, adRequest, interstitialListener, 0));
                                break;
                            }
                        }
                        new jy(context, adId).f(adRequest.a, interstitialListener);
                    }
                    break;
                case "fb":
                    // Each load creates a new InterstitialAd that replaces fbInterstitialAd, so
                    // showFbInterstitial waits for isAdLoaded on the new object.
                    if (PrefsHelper.isFbAllowed(context)) {
                        Activity activity = (Activity) context;
                        String adId = PrefsHelper.getPreferences(activity).getString("fbInterAdId", "");
                        fbInterstitialAd = new com.facebook.ads.InterstitialAd(activity, adId);
                        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                                fbInterstitialAd.buildLoadAdConfig()
                                .withAdListener(new FbInterstitialListener(this, activity))
                                .build();
                        fbInterstitialAd.loadAd(loadAdConfig);
                    }
                    break;
                case "unity":
                    // Success shows up only as unityInterstitialReady becoming true.
                    if (PrefsHelper.isUnityEnabled(context))
                        loadUnityInterstitial(context);
                    break;
            }
        }
    }

    public void showFbInterstitial(Activity activity, InterstitialCallback interstitialCallback) {
        getInstance().interstitialCallback = interstitialCallback;
        // Shows only a fully loaded ad while Facebook is allowed. Otherwise the caller is released
        // first and a new load then starts for next time.
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded() && PrefsHelper.isFbAllowed(activity))
            fbInterstitialAd.show();
        else {
            interstitialCallback.onFinished();
            loadFbInterstitial(activity);
        }
    }

    // unity
    public void loadUnityInterstitial(Context context) {
        // The placement ID is read on every call, so a preference change applies to the next load.
        String placementId = PrefsHelper.getUnityInterstitialId(context);
        UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.e("UnityInter", "onUnityAdsAdLoaded: " + placementId);
                // Only this path sets the flag. A failed load is just logged and leaves the flag
                // unchanged, false after any earlier show.
                unityInterstitialReady = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error,
                                               String message) {
                Log.e("UnityInter", "onUnityAdsFailedToLoad: " + placementId +
                        "\tError: " + error.toString() + "\tMessage: " + message);
            }
        });
    }

    public void showUnityInterstitial(Context context, InterstitialCallback interstitialCallback) {
        // Three outcomes: ready, so the ad is shown; enabled but not ready, so the call is handed
        // to showGInterstitial; not enabled, so an ad is loaded and the caller released.
        if (PrefsHelper.isUnityEnabled(context)) {
            if (unityInterstitialReady) {
                String placementId = PrefsHelper.getUnityInterstitialId(context);
                UnityAds.show((Activity) context, placementId,
                        new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId,
                                                              UnityAds.UnityAdsShowError error,
                                                              String message) {
                                Log.e("UnityInter", "onUnityAdsShowFailure: " + placementId +
                                        "\t Error: " + error + "\tMessage: " + message);
                                // Cleared before reloading so the spent ad is not shown again; the
                                // caller is released even though nothing played.
                                unityInterstitialReady = false;
                                if (PrefsHelper.isUnityEnabled(context)) loadUnityInterstitial(context);
                                else loadFbInterstitial(context);
                                interstitialCallback.onFinished();
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {
                                Log.e("UnityInter", "onUnityAdsShowStart: " + placementId);
                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {
                                Log.e("UnityInter", "onUnityAdsShowClick: " + placementId);
                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId,
                                                               UnityAds.UnityAdsShowCompletionState state) {
                                // Any completion state, finished or skipped, ends the interstitial
                                // the same way as a failure: clear, reload, release.
                                unityInterstitialReady = false;
                                if (PrefsHelper.isUnityEnabled(context)) loadUnityInterstitial(context);
                                else loadFbInterstitial(context);
                                interstitialCallback.onFinished();
                            }
                        });
            } else if (PrefsHelper.isUnityEnabled(context))
                showGInterstitial(context, interstitialCallback);
            else {
                loadFbInterstitial(context);
                interstitialCallback.onFinished();
            }
        } else {
            loadFbInterstitial(context);
            interstitialCallback.onFinished();
        }
    }

    // Reward Ads................................
    public void loadFbReward(Context context) {
        // Does nothing offline. Otherwise it loads the rewarded ad of the configured provider, and
        // only when that provider's reward flag is on.
        if (!SplashActivity.isNetworkAvailable(context)) return;
        switch (PrefsHelper.getAdProvider(context)) {
            case "google":
                if (PrefsHelper.isGoogleRewardEnabled(context)) {
                    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                    AdManagerAdRequest adRequest = new AdManagerAdRequest(builder);
                    String adId = PrefsHelper.getPreferences(context).getString("gRewardAdId", "");
                    GoogleRewardListener rewardListener = new GoogleRewardListener(this, context);
                    l_2.i(adId, "AdUnitId cannot be null.");
                    l_2.d("#008 Must be called on the main UI thread.");
                    kq.b(context);
                    // Uses the same two-flag routing as the interstitial load: either
                    // f80.b.execute and a break that skips the direct call, or the direct w50 call
                    // after logging.
                    if (((Boolean) tr.l.d()).booleanValue()) {
                        if (((Boolean) p_2.d.c.a(kq.Z7)).booleanValue()) {
                            m80.b("Loading on background thread");
                            f80.b.execute(new x3.b_2(context, adId, adRequest, rewardListener));
                            break;
                        }
                    }
                    m80.b("Loading on UI thread");
                    new w50(context, adId).e(adRequest.a, rewardListener);
                }
                break;
            case "fb":
                if (PrefsHelper.getPreferences(context).getBoolean("showFbReward", false)) {
                    Activity activity = (Activity) context;
                    String adId = PrefsHelper.getPreferences(activity).getString("fbRewardAdId", "");
                    // Replaces fbRewardAd with a new object before loading; showReward checks
                    // isAdLoaded so it never shows this one early.
                    fbRewardAd = new RewardedVideoAd(activity, adId);
                    RewardedVideoAd.RewardedVideoAdLoadConfig loadAdConfig = fbRewardAd.buildLoadAdConfig()
                            .withAdListener(new FbRewardListener(this, activity)).build();
                    fbRewardAd.loadAd(loadAdConfig);
                }
                break;
            case "unity":
                if (PrefsHelper.getPreferences(context).getBoolean("showUReward", false)) {
                    String adId = PrefsHelper.getPreferences(context).getString("uRewardAdId", "");
                    // UnityRewardLoadListener receives the load result; showReward will not show
                    // until unityRewardReady is true.
                    UnityAds.load(adId, new UnityRewardLoadListener(this));
                }
                break;
        }
    }

    // Banner Ads: a new banner of the provider goes into the container on every call.
    public void initAndShowBanner(Activity activity, FrameLayout container) {
        // Returns before touching the container when ads are removed, so any banner already in it
        // stays.
        if (PrefsHelper.isAdsRemoved(activity)) return;
        SharedPreferences prefs = PrefsHelper.getPreferences(activity);
        switch (PrefsHelper.getAdProvider(activity)) {
            case "google":
                if (prefs.getBoolean("showGBanner", false)) {
                    // GoogleBannerListener puts gAdView into the container once it has loaded.
                    gAdView = new com.google.android.gms.ads.AdView(activity);
                    gAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    gAdView.setAdUnitId(prefs.getString("gBannerAdId", ""));
                    gAdView.setAdListener(new GoogleBannerListener(this, container));
                    gAdView.loadAd(new AdManagerAdRequest(new AdManagerAdRequest.Builder()));
                }
                break;
            case "fb":
                if (prefs.getBoolean("showFbBanner", false)) {
                    AdView adView = new AdView(activity, prefs.getString("fbBannerAdId", ""), AdSize.BANNER_HEIGHT_50);
                    // The container is cleared before adding, so repeated calls leave one Facebook
                    // banner rather than stacking views.
                    container.removeAllViews();
                    container.addView(adView);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FbBannerListener()).build());
                }
                break;
            case "unity":
                if (prefs.getBoolean("showUBanner", false)) {
                    // The banner is 320 wide by 50 high, the same height as the Facebook
                    // BANNER_HEIGHT_50 banner.
                    bannerView = new BannerView(activity, prefs.getString("uBannerAdId", ""), new UnityBannerSize(320, 50));
                    // The listener is attached before load() so the load outcome reaches
                    // UnityBannerListener.
                    bannerView.setListener(new UnityBannerListener());
                    container.removeAllViews();
                    container.addView(bannerView);
                    bannerView.load();
                }
                break;
        }
    }

    /**
     * Logs Unity banner events; only leaving the application acts on the banner.
     */
    public final class UnityBannerListener implements BannerView.IListener {
        @Override
        public void onBannerClick(BannerView view) {
            Log.e("UnityBanner", "onBannerClick: " + view);
        }

        @Override
        public void onBannerFailedToLoad(BannerView view, BannerErrorInfo info) {
            Log.e("UnityBanner", "onBannerFailedToLoad: " + view + "\nError: " + info.errorMessage);
        }

        @Override
        public void onBannerLeftApplication(BannerView view) {
            Log.e("UnityBanner", "onBannerLeftApplication: " + view);
            // Destroys the static bannerView, the latest one created, which is not the view passed
            // in if initAndShowBanner ran again since.
            AdsManager.bannerView.destroy();
        }

        @Override
        public void onBannerLoaded(BannerView view) {
            Log.e("UnityBanner", "onBannerLoaded: " + view);
        }
    }

    /**
     * success is true when the user earns or completes the reward. Unity passes false on a failed
     * show check or an incomplete video, while the fb and google failure paths only show a toast.
     */
    public interface RewardCallback {
        void onResult(boolean success);
    }

    /**
     * Called when the caller may continue: after an ad closes, or at once when no ad is shown.
     */
    public interface InterstitialCallback {
        void onFinished();
    }

}
