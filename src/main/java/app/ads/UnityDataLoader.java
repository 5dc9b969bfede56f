package app.ads;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.unity3d.ads.UnityAds;

import e7.a_2;
import e7.l_2;
import o4.ll;
import prefs.PrefsHelper;

/**
 * Copies the "Girl Puzzle/UnityAds" node into the "Constant" preferences file, then starts Unity
 * Ads with its game id.
 */
public final class UnityDataLoader implements l_2 {

    @Override
    public final void d(ll snapshot) {
        Context context = PhotoPuzzleApplication.appContext;
        String gameId = (String) snapshot.a("uGameId").c();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("uGameId", gameId);
        // Each key is applied on its own; a null flag throws on unboxing and skips the rest.
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("uInterAdId", (String) snapshot.a("uInterAdId").c());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putBoolean("showUInter", (Boolean) snapshot.a("showUInter").b());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("uRewardAdId", (String) snapshot.a("uRewardAdId").c());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putBoolean("showUReward", (Boolean) snapshot.a("showUReward").b());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putString("uBannerAdId", (String) snapshot.a("uBannerAdId").c());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                .putBoolean("showUBanner", (Boolean) snapshot.a("showUBanner").b());
        PrefsHelper.editor.apply();
        // Starts Unity Ads with the stored game id; UnityInitListener then loads the first
        // interstitial if "showUInter" is on.
        UnityAds.initialize(context, PrefsHelper.getPreferences(context).getString("uGameId", ""), false, new UnityInitListener(AdsManager.getInstance(), context));
    }

    @Override
    public final void g(a_2 error) {
        // Cancellation only logs. The stored values stay unchanged and Unity Ads is not started.
        Log.e("UnityAds", "onCancelled: " + error);
    }
}
