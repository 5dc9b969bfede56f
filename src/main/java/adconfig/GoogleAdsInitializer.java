/*
 * Takes one value of a database node and copies five ad ids and five show flags from its children
 * into the "Constant" preferences. Each key gets its own edit and apply. Every write also replaces
 * PrefsHelper's shared preferences and editor fields, so code reading them afterwards gets this
 * listener's last editor. The context comes from the application's static appContext, which must
 * be set before data arrives.
 */
package adconfig;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import prefs.PrefsHelper;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;

/**
 * Copies the "Girl Puzzle/GoogleAds" node into the "Constant" preferences file.
 */
public class GoogleAdsInitializer implements ValueEventListener {

    /**
     * Keys are written in order, so when a read throws, the keys before it already hold new values
     * and the rest keep old ones.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // If appContext is still null, the first getSharedPreferences call throws and nothing is
        // stored.
        Context context = PhotoPuzzleApplication.appContext;
        // Each key is applied on its own; a null flag throws on unboxing and skips the keys after it.
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("gInterAdId", (String) snapshot.child("gInterAdId").getValue());
        // putString with a null value, from a missing child, removes the stored id. A number
        // stored in the database is read as a Long, and the String cast throws.
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putBoolean("showGInter", (Boolean) snapshot.child("showGInter").getValue());
        // A flag stored as the text "true" rather than a boolean fails the Boolean cast.
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("gRewardAdId", (String) snapshot.child("gRewardAdId").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putBoolean("showGReward", (Boolean) snapshot.child("showGReward").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("gNativeAdId", (String) snapshot.child("gNativeAdId").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putBoolean("showGNative", (Boolean) snapshot.child("showGNative").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("gAppOpenAdId", (String) snapshot.child("gAppOpenAdId").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putBoolean("showGAppOpen", (Boolean) snapshot.child("showGAppOpen").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putString("gBannerAdId", (String) snapshot.child("gBannerAdId").getValue());
        PrefsHelper.editor.apply();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                .putBoolean("showGBanner", (Boolean) snapshot.child("showGBanner").getValue());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see every applied key.
        PrefsHelper.editor.apply();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Only logs; stored preferences stay as they were.
        Log.e("GoogleAds", "onCancelled: " + databaseError);
    }
}
