/*
 * After the delay, one splash ad is tried, chosen by AdConfig and preference flags. The app moves
 * on when that ad's listener calls back, or at once if no ad applies. openNextScreen picks
 * StartActivity only when there is a network, the "isOtherActivities" flag is set and ads are not
 * removed; every other case goes to HomeActivity. isNetworkAvailable is static and
 * SettingsActivity calls it too.
 */
package com.ixsabex.puzzlegirl.girlpuzzle.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.AppOpenAdCallback;
import app.ui.SplashInterstitialListener;
import app.ui.SplashNextScreenRunnable;
import app.ui.UnityInterstitialLoadListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.unity3d.ads.UnityAds;

import config.AdConfig;

import helpers.PreferenceHelper;

import com.ixsabex.puzzlegirl.girlpuzzle.R;
import com.ixsabex.puzzlegirl.girlpuzzle.otherActivities.StartActivity;

import dialogs.MessageDialog;

import prefs.PrefsHelper;

/**
 * Shows the splash layout for two seconds and then the splash ad, then routes to StartActivity or
 * HomeActivity.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends Activity implements MessageDialog.Callback {

	public static final int ZERO=0;
	/**
	 * Self reference used as the Context of the next-screen intents.
	 */
	public SplashActivity splashActivity;
	public PreferenceHelper preferenceHelper;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash_layout);

		splashActivity = this;

		// Delay before the splash ad, in milliseconds.
		new Handler(Looper.myLooper()).postDelayed(()->{
			showSplashAd();
		},2000);
	}

	// Loads the provider's splash ad, whose listener opens the next screen when the ad ends or
	// fails. With ads removed or that ad off, the next screen opens at once.
	public final void showSplashAd() {
		SharedPreferences prefs = PrefsHelper.getPreferences(this);
		// Providers are tried in a fixed order and only the first enabled one is loaded; each gets
		// a listener holding this activity.
		if (AdConfig.shouldShowGAppOpen(this)) {
			AppOpenAd.load(this, prefs.getString("gAppOpenAdId", ""), new AdRequest(new AdRequest.Builder()), new AppOpenAdCallback(this));
		} else if (AdConfig.usePrimaryFallback(this) && PrefsHelper.isFbAllowed(this)) {
			InterstitialAd interstitialAd = new InterstitialAd(this, prefs.getString("fbInterAdId", ""));
			interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new SplashInterstitialListener(this, interstitialAd)).build());
		} else if (AdConfig.useSecondaryFallback(this) && PrefsHelper.isUnityEnabled(this)) {
			UnityAds.load(PrefsHelper.getUnityInterstitialId(this), new UnityInterstitialLoadListener(this));
		} else {
			openNextScreen();
		}
	}

	public final void openNextScreen() {
		if (isNetworkAvailable(this)) {
			// Stores the "Constant" preferences in a static field of PrefsHelper that other code
			// can share.
			PrefsHelper.constantPrefs = getSharedPreferences("Constant", Context.MODE_PRIVATE);
			if (PrefsHelper.constantPrefs.getBoolean("isOtherActivities", false) && !PrefsHelper.isAdsRemoved(this)) {

				Intent startActivitySplash = new Intent(splashActivity, StartActivity.class);
				// The new screen starts in a new task, and finish() removes the splash so back
				// does not return to it.
				startActivitySplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(startActivitySplash);
				finish();
			} else {
				Intent homeIntent = new Intent(splashActivity, HomeActivity.class);
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(homeIntent);
				finish();
			}

		} else {
			Intent homeIntent = new Intent(splashActivity, HomeActivity.class);
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(homeIntent);
			finish();
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// No active network gives false; a network that is still connecting counts as available.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public final void onDialogDismissed() {
		// After a MessageDialog closes, SplashNextScreenRunnable runs three seconds later.
		new Handler(Looper.myLooper()).postDelayed(new SplashNextScreenRunnable(this), 3000L);
	}
}
