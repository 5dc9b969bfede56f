package config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SplashActivity;

import prefs.PrefsHelper;

/**
 * Decides which ad AppOpenManager and the splash use, from the "Constant" preferences.
 */
public final class AdConfig {
    public static SharedPreferences prefs;

    // The splash shows its own ad, and with no activity there is nothing to show on.
    public static boolean isExcludedActivity(Activity activity) {
        return activity == null || activity instanceof SplashActivity;
    }

    public static boolean shouldShowGAppOpen(Context context) {
        return isProvider(context, "google") && (prefs = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).getBoolean("showGAppOpen", false);
    }

    public static boolean usePrimaryFallback(Context context) {
        return isProvider(context, "fb");
    }

    public static boolean useSecondaryFallback(Context context) {
        return isProvider(context, "unity");
    }

    public static boolean isProvider(Context context, String provider) {
        return !PrefsHelper.isAdsRemoved(context) && PrefsHelper.getAdProvider(context).equals(provider);
    }
}
