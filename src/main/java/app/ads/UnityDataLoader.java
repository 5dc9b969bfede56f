package app.ads;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.unity3d.ads.UnityAds;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import prefs.PrefsHelper;

/**
 * Copies the "Girl Puzzle/UnityAds" node into the "Constant" preferences file, then starts Unity
 * Ads with its game id.
 */
public final class UnityDataLoader implements ValueEventListener {

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Context context = PhotoPuzzleApplication.appContext;
        String gameId = (String) snapshot.child("uGameId").getValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("uGameId", gameId);
        // Each key is applied on its own; a null flag throws on unboxing and skips the rest.
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("uInterAdId", (String) snapshot.child("uInterAdId").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putBoolean("showUInter", (Boolean) snapshot.child("showUInter").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("uRewardAdId", (String) snapshot.child("uRewardAdId").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putBoolean("showUReward", (Boolean) snapshot.child("showUReward").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("uBannerAdId", (String) snapshot.child("uBannerAdId").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putBoolean("showUBanner", (Boolean) snapshot.child("showUBanner").getValue());
        PrefsHelper.editor.apply();
        // Starts Unity Ads with the stored game id; UnityInitListener then loads the first
        // interstitial if "showUInter" is on.
        UnityAds.initialize(context, PrefsHelper.getPreferences(context).getString("uGameId", ""), false, new UnityInitListener(AdsManager.getInstance(), context));
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // Cancellation only logs. The stored values stay unchanged and Unity Ads is not started.
        Log.e("UnityAds", "onCancelled: " + error);
    }
}
