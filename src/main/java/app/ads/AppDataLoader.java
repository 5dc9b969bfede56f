package app.ads;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import prefs.PrefsHelper;

import e7.a_2;
import e7.l_2;
import o4.ll;

/**
 * Copies the "Girl Puzzle/AppData" node into the "Constant" preferences file.
 */
public final class AppDataLoader implements Runnable {

    public final Context context;

    public AppDataLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        PhotoPuzzleApplication.database.a().b("Girl Puzzle").b("AppData").a(new l_2() {
            @Override
            public final void d(ll snapshot) {
                // A missing string value is stored as null.
                String newAppVersion = (String) snapshot.a("newAppVersion").c();
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                        .putString("newAppVersion", newAppVersion);
                // Each key is applied on its own, so a failure later keeps the keys already
                // written.
                PrefsHelper.editor.apply();
                // A missing boolean value is stored as false.
                boolean isUpdateAvailable = Boolean.TRUE.equals(snapshot.a("isUpdateAvailable").b());
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                        .putBoolean("isUpdateAvailable", isUpdateAvailable);
                PrefsHelper.editor.apply();
                boolean isListLimited = Boolean.TRUE.equals(snapshot.a("isListLimited").b());
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit())
                        .putBoolean("isListLimited", isListLimited);
                PrefsHelper.editor.apply();
            }

            @Override
            public final void g(a_2 error) {
                // Cancellation only logs. The stored preference values stay unchanged.
                Log.e("AppData", "onCancelled: " + error);
            }
        });
    }
}
