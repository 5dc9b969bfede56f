package app.ads;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import prefs.PrefsHelper;

import e7.a_2;
import e7.l_2;
import o4.ll;

/**
 * Copies the "Girl Puzzle/OtherData" node into the "Constant" preferences file.
 */
public final class OtherDataLoader implements Runnable {

    public final Context context;

    public OtherDataLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        PhotoPuzzleApplication.database.a().b("Girl Puzzle").b("OtherData").a(new l_2() {
            @Override
            public final void d(ll snapshot) {
                // A missing string value is stored as null.
                String priorityAds = (String) snapshot.a("priorityAds").c();
                PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit();
                (PrefsHelper.editor = PrefsHelper.preferences.edit()).putString("priorityAds", priorityAds);
                // Each key is applied on its own, so earlier keys stay saved if a later one fails.
                PrefsHelper.editor.apply();
                // If this value comes back null, unboxing throws and the key is not written.
                boolean isOtherActivities = (Boolean) snapshot.a("isOtherActivities").b();
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                        .putBoolean("isOtherActivities", isOtherActivities);
                PrefsHelper.editor.apply();
            }

            @Override
            public final void g(a_2 error) {
                // Cancellation only logs. The stored values stay unchanged.
                Log.e("OtherData", "onCancelled: " + error);
            }
        });
    }
}
