package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the "Constant" preferences that the remote-settings loaders and billing write. The static
 * handles are shared with the callers that assign them.
 */
public final class PrefsHelper {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences constantPrefs;
    public static SharedPreferences prefs;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("Constant", Context.MODE_PRIVATE);
    }

    // "google" when nothing is stored, so that the ad callbacks always run.
    public static String getAdProvider(Context context) {
        return getPreferences(context).getString("priorityAds", "google");
    }

    // Stored by the billing listeners once the remove-ads purchase is owned.
    public static boolean isAdsRemoved(Context context) {
        return getPreferences(context).getBoolean("isAdsRemoved", false);
    }

    public static boolean isFbAllowed(Context context) {
        return getPreferences(context).getBoolean("showFbInter", false);
    }

    public static boolean isGoogleRewardEnabled(Context context) {
        return getPreferences(context).getBoolean("showGReward", false);
    }

    public static boolean isUnityEnabled(Context context) {
        return getPreferences(context).getBoolean("showUInter", false);
    }

    public static String getUnityInterstitialId(Context context) {
        return getPreferences(context).getString("uInterAdId", "");
    }
}
