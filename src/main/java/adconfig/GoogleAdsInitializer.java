package adconfig;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import prefs.PrefsHelper;
import remote.RemoteDataError;
import remote.RemoteDataListener;
import sdk.RemoteSnapshot;

/**
 * Copies the "Girl Puzzle/GoogleAds" node into the "Constant" preferences file.
 */
public class GoogleAdsInitializer implements RemoteDataListener {

    @Override
    public void onDataChange(RemoteSnapshot snapshot) {
        Context context = PhotoPuzzleApplication.appContext;
        // Each key is applied on its own; a null flag throws on unboxing and skips the keys after it.
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("gInterAdId", (String) snapshot.child("gInterAdId").asString());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putBoolean("showGInter", (Boolean) snapshot.child("showGInter").asBoolean());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("gRewardAdId", (String) snapshot.child("gRewardAdId").asString());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putBoolean("showGReward", (Boolean) snapshot.child("showGReward").asBoolean());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("gNativeAdId", (String) snapshot.child("gNativeAdId").asString());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putBoolean("showGNative", (Boolean) snapshot.child("showGNative").asBoolean());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("gAppOpenAdId", (String) snapshot.child("gAppOpenAdId").asString());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putBoolean("showGAppOpen", (Boolean) snapshot.child("showGAppOpen").asBoolean());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("gBannerAdId", (String) snapshot.child("gBannerAdId").asString());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putBoolean("showGBanner", (Boolean) snapshot.child("showGBanner").asBoolean());
        PrefsHelper.editor.apply();
    }

    @Override
    public void onCancelled(RemoteDataError remoteDataError) {
        // Only logs; stored preferences stay as they were.
        Log.e("GoogleAds", "onCancelled: " + remoteDataError);
    }
}
