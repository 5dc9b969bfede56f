/*
 * Loads and shows native ads from whichever network the stored provider string names, "google" or
 * "fb", unless ads were removed. loadNativeAds starts a load whose listener classes clear the
 * matching cache list and store the new ad in it. The show methods read entry 0 of that cache,
 * inflate a layout, bind the ad's fields, place it in a FrameLayout and then call loadNativeAds
 * again. An ad shown is therefore one loaded by an earlier call, and a call with an empty cache
 * only starts a load. Each show method is also gated by a per-network flag in the "Constant"
 * preferences.
 */
package app.monetization;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsabex.puzzlegirl.girlpuzzle.R;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Objects;

import n3.d2_2;
import n3.e2_2;
import n3.f0;
import n3.l3_2;
import n3.m_2;
import n3.o_2;
import n3.u2_2;
import n3.v2_2;

import o4.m80;
import o4.q20;
import o4.us;
import o4.yz;

import prefs.PrefsHelper;

public final class NativeAdManager {
    /**
     * GoogleLargeNativeListener clears this list before adding, so each successful load leaves one
     * ad here; GoogleLargeNativeLoadListener empties it when a load fails.
     */
    public static final ArrayList<com.google.android.gms.ads.nativead.NativeAd> googleNativeAds = new ArrayList<>();
    /**
     * FbNativeAdListener clears this list and refills it with the newest loaded ad; a failed
     * Facebook load leaves it as it was.
     */
    public static final ArrayList<NativeAd> facebookNativeAds = new ArrayList<>();

    public static void loadNativeAds(Activity activity) {
        // With ads removed nothing loads, so neither cache is refilled.
        if (PrefsHelper.isAdsRemoved(activity)) {
            return;
        }
        // Without a network no request is made, and both caches keep what they hold.
        if (SplashActivity.isNetworkAvailable(activity)) {
            String adNetwork = PrefsHelper.getAdProvider(activity);
            // Throws NullPointerException if the stored network is null.
            if (!adNetwork.equals("google")) {
                // Any provider other than "google" or "fb" loads nothing.
                if (adNetwork.equals("fb")) {
                    // The assignment also caches the "Constant" preferences in the static
                    // PrefsHelper.preferences; a missing "fbNativeAdId" gives an empty placement
                    // ID.
                    NativeAd nativeAd = new NativeAd(activity, (PrefsHelper.preferences = activity.getSharedPreferences("Constant", Context.MODE_PRIVATE)).getString("fbNativeAdId", ""));
                    // The result arrives later on FbNativeAdListener, which stores it for
                    // showFacebookNative.
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FbNativeAdListener()).build());
                    return;
                }
                return;
            }
            // Same preferences pattern as the Facebook branch, reading the ad unit ID from
            // "gNativeAdId" with an empty default.
            String adUnitId = (PrefsHelper.preferences = activity.getSharedPreferences("Constant", Context.MODE_PRIVATE)).getString("gNativeAdId", "");
            m_2 adClient = o_2.f.b;
            yz adapter = new yz();
            f0 adLoaderBuilder = (f0) new n3.i_2(adClient, activity, adUnitId, adapter).d(activity, false);
            com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener nativeAdListener = new GoogleLargeNativeListener();
            try {
                // Each setup call below catches RemoteException on its own and only logs it. A
                // failed step drops that setting, but the loader is still built and the request
                // still sent.
                adLoaderBuilder.n3(new q20(nativeAdListener));
            } catch (RemoteException e) {
                m80.h("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.a = true;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.e = videoOptions;
            try {
                adLoaderBuilder.w2(new us(new NativeAdOptions(adOptionsBuilder)));
            } catch (RemoteException e) {
                m80.h("Failed to specify native ad options", e);
            }
            AdListener adListener = new GoogleLargeNativeLoadListener();
            try {
                // Load failures reach GoogleLargeNativeLoadListener, which empties
                // googleNativeAds.
                adLoaderBuilder.f2(new l3_2(adListener));
            } catch (RemoteException e) {
                m80.h("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(activity, adLoaderBuilder.b());
            } catch (RemoteException e) {
                m80.e("Failed to build AdLoader.", e);
                // If the builder cannot produce a loader, a fallback loader built from v2_2 is
                // used, so the request call below still has an AdLoader.
                v2_2 fallbackLoader = new v2_2();
                adLoader = new AdLoader(activity, new u2_2(fallbackLoader));
            }
            d2_2 requestBuilder = new d2_2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            adLoader.a(new e2_2(requestBuilder));
        }
    }

    public static void showFacebookNative(Activity activity, FrameLayout frameLayout) {
        // A missing "showFbNative" flag counts as false. The container is then hidden and the
        // method returns before loadNativeAds, so no load starts from here.
        if (!(PrefsHelper.preferences = activity.getSharedPreferences("Constant", Context.MODE_PRIVATE)).getBoolean("showFbNative", false)) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        ArrayList<NativeAd> ads = facebookNativeAds;
        // With an empty cache the container is left as it is, and only a new load is started.
        if (ads.size() > 0) {
            LinearLayout adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_fb_normal, (ViewGroup) null);
            // The ad stays in the cache after display, so a later call shows it again until a
            // newer load replaces it.
            NativeAd nativeAd = ads.get(0);
            NativeAdLayout nativeAdLayout = (NativeAdLayout) adContainer.findViewById(R.id.uadview);
            // Unregistering first detaches the ad from any layout an earlier call bound it to,
            // before it is registered with this new layout.
            nativeAd.unregisterView();
            MediaView iconView = (MediaView) nativeAdLayout.findViewById(R.id.ad_app_icon);
            TextView headlineView = (TextView) nativeAdLayout.findViewById(R.id.ad_headline);
            MediaView mediaView = (MediaView) nativeAdLayout.findViewById(R.id.ad_media);
            TextView bodyView = (TextView) nativeAdLayout.findViewById(R.id.ad_body);
            TextView callToActionView = (TextView) nativeAdLayout.findViewById(R.id.ad_call_to_action);
            // Each view is optional; a missing headline or body collapses its view with GONE.
            if (headlineView != null) {
                if (nativeAd.getAdHeadline() == null) {
                    headlineView.setVisibility(View.GONE);
                } else {
                    headlineView.setVisibility(View.VISIBLE);
                    headlineView.setText(nativeAd.getAdHeadline());
                }
            }
            if (bodyView != null) {
                if (nativeAd.getAdBodyText() == null) {
                    bodyView.setVisibility(View.GONE);
                } else {
                    bodyView.setVisibility(View.VISIBLE);
                    bodyView.setText(nativeAd.getAdBodyText());
                }
            }
            if (callToActionView != null) {
                // A missing call-to-action uses INVISIBLE instead, so the view keeps its space in
                // the layout.
                if (nativeAd.getAdCallToAction() == null) {
                    callToActionView.setVisibility(View.INVISIBLE);
                } else {
                    callToActionView.setVisibility(View.VISIBLE);
                    callToActionView.setText(nativeAd.getAdCallToAction());
                }
            }
            // Only the headline and call-to-action are passed as clickable views.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(headlineView);
            clickableViews.add(callToActionView);
            nativeAd.registerViewForInteraction(nativeAdLayout, mediaView, iconView, clickableViews);
            frameLayout.removeAllViews();
            frameLayout.addView(adContainer);
            frameLayout.setVisibility(View.VISIBLE);
        }
        // Runs after every display attempt, even with an empty cache, to fetch the ad for the next
        // call.
        loadNativeAds(activity);
    }

    public static void showGoogleNative(Activity activity, final FrameLayout frameLayout) {
        // Same gating as the Facebook path, using the "showGNative" flag.
        if (!(PrefsHelper.preferences = activity.getSharedPreferences("Constant", Context.MODE_PRIVATE)).getBoolean("showGNative", false)) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        Log.e("GoogleNative", "showGoogleAds: " + googleNativeAds.size());
        ArrayList<com.google.android.gms.ads.nativead.NativeAd> ads = googleNativeAds;
        if (ads.size() > 0) {
            LinearLayout adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_native_normal, (ViewGroup) null);
            com.google.android.gms.ads.nativead.NativeAd nativeAd = ads.get(0);
            NativeAdView nativeAdView = (NativeAdView) adContainer.findViewById(R.id.uadview);
            // When the layout has a media view, it is center-cropped and handed to MediaViewSizer,
            // which sets its height to three quarters of its width after the first layout.
            if (nativeAdView.findViewById(R.id.ad_media) != null) {
                com.google.android.gms.ads.nativead.MediaView mediaView = (com.google.android.gms.ads.nativead.MediaView) nativeAdView.findViewById(R.id.ad_media);
                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new MediaViewSizer(mediaView));
                nativeAdView.setMediaView(mediaView);
            }
            // Asset views are registered only when the layout contains them, and each binding step
            // below checks the registered view for null before using it.
            if (nativeAdView.findViewById(R.id.ad_headline) != null) {
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            }
            if (nativeAdView.findViewById(R.id.ad_body) != null) {
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            }
            if (nativeAdView.findViewById(R.id.ad_call_to_action) != null) {
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            }
            if (nativeAdView.findViewById(R.id.ad_app_icon) != null) {
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            }
            if (nativeAdView.findViewById(R.id.ad_stars) != null) {
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            }
            // Without a rating the stars are hidden. Otherwise the Double rating is turned into a
            // float through its string form, so 4.5 becomes "4.5" and then 4.5f.
            if (nativeAd.getStarRating() == null) {
                if (nativeAdView.getStarRatingView() != null) {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    starRatingView.setVisibility(View.GONE);
                }
            } else if (nativeAdView.getStarRatingView() != null) {
                View starRatingView = nativeAdView.getStarRatingView();
                Objects.requireNonNull(starRatingView);
                starRatingView.setVisibility(View.VISIBLE);
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(Float.parseFloat(String.valueOf(nativeAd.getStarRating())));
            }
            // Headline and body follow the same rule: a null asset hides its view with GONE;
            // otherwise the text is set and the view shown.
            if (nativeAd.getHeadline() == null) {
                if (nativeAdView.getHeadlineView() != null) {
                    View headlineView = nativeAdView.getHeadlineView();
                    Objects.requireNonNull(headlineView);
                    headlineView.setVisibility(View.GONE);
                }
            } else if (nativeAdView.getHeadlineView() != null) {
                View headlineView = nativeAdView.getHeadlineView();
                Objects.requireNonNull(headlineView);
                headlineView.setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
            if (nativeAd.getBody() == null) {
                if (nativeAdView.getBodyView() != null) {
                    View bodyView = nativeAdView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    bodyView.setVisibility(View.GONE);
                }
            } else if (nativeAdView.getBodyView() != null) {
                View bodyView = nativeAdView.getBodyView();
                Objects.requireNonNull(bodyView);
                bodyView.setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
            // A missing call-to-action uses INVISIBLE, keeping the button's space as the Facebook
            // layout does.
            if (nativeAd.getCallToAction() == null) {
                if (nativeAdView.getCallToActionView() != null) {
                    View callToActionView = nativeAdView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.INVISIBLE);
                }
            } else if (nativeAdView.getCallToActionView() != null) {
                View callToActionView = nativeAdView.getCallToActionView();
                Objects.requireNonNull(callToActionView);
                callToActionView.setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // The icon's drawable is set before its view is made visible; with no icon the view is
            // removed from layout with GONE.
            if (nativeAd.getIcon() == null) {
                if (nativeAdView.getIconView() != null) {
                    View iconView = nativeAdView.getIconView();
                    Objects.requireNonNull(iconView);
                    iconView.setVisibility(View.GONE);
                }
            } else if (nativeAdView.getIconView() != null) {
                View iconView = nativeAdView.getIconView();
                Objects.requireNonNull(iconView);
                ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            // setNativeAd comes after every asset view is assigned and filled, so the ad is bound
            // to the complete set of views.
            nativeAdView.setNativeAd(nativeAd);
            frameLayout.removeAllViews();
            frameLayout.addView(adContainer);
            frameLayout.setVisibility(View.VISIBLE);
        }
        loadNativeAds(activity);
    }

    public static void showNativeAd(Activity activity) {
        // Uses the activity's own view with ID nativeAd as the container. The lookup happens
        // before the ads-removed check, but the view goes unused when ads are removed.
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.nativeAd);
        if (PrefsHelper.isAdsRemoved(activity)) {
            return;
        }
        // A null stored provider throws NullPointerException here, and any value other than
        // "google" or "fb" shows nothing.
        String adNetwork = PrefsHelper.getAdProvider(activity);
        if (!adNetwork.equals("google")) {
            if (adNetwork.equals("fb")) {
                showFacebookNative(activity, frameLayout);
            }
        } else {
            showGoogleNative(activity, frameLayout);
        }
    }

    public static void showNativeAdIn(Activity activity, FrameLayout frameLayout) {
        // Same dispatch as showNativeAd, but into a container the caller supplies.
        if (PrefsHelper.isAdsRemoved(activity)) {
            return;
        }
        String adNetwork = PrefsHelper.getAdProvider(activity);
        if (!adNetwork.equals("google")) {
            if (adNetwork.equals("fb")) {
                showFacebookNative(activity, frameLayout);
            }
        } else {
            showGoogleNative(activity, frameLayout);
        }
    }
}
