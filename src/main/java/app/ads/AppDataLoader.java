/*
 * Reads the AppData node under the Girl Puzzle database root once and copies three of its
 * children, newAppVersion, isUpdateAvailable and isListLimited, into the private SharedPreferences
 * file named Constant. Each value goes through a fresh editor that is also stored in the static
 * PrefsHelper fields, so those fields end up holding the last preferences and editor used. A
 * cancelled read is only logged, and preferences stay as they were.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import prefs.PrefsHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AppDataLoader implements Runnable {

    public final Context context;

    public AppDataLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // addListenerForSingleValueEvent delivers one snapshot and then detaches, so later server
        // edits reach preferences only when run is called again.
        PhotoPuzzleApplication.database.getReference().child("Girl Puzzle").child("AppData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                // The cast expects a string value; an absent child reads as null.
                String newAppVersion = (String) snapshot.child("newAppVersion").getValue();
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                        .putString("newAppVersion", newAppVersion);
                PrefsHelper.editor.apply();
                // A missing boolean value is stored as false.
                boolean isUpdateAvailable = Boolean.TRUE.equals(snapshot.child("isUpdateAvailable").getValue());
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                        .putBoolean("isUpdateAvailable", isUpdateAvailable);
                PrefsHelper.editor.apply();
                boolean isListLimited = Boolean.TRUE.equals(snapshot.child("isListLimited").getValue());
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                        .putBoolean("isListLimited", isListLimited);
                PrefsHelper.editor.apply();
            }

            @Override
            public final void onCancelled(DatabaseError error) {
                Log.e("AppData", "onCancelled: " + error);
            }
        });
    }
}
