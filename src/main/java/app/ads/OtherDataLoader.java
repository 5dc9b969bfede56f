/*
 * Reads the OtherData node under the Girl Puzzle database root once and saves priorityAds as a
 * string and isOtherActivities as a boolean into the private Constant SharedPreferences. Like the
 * AppData loader, it writes through the static PrefsHelper editor and preferences fields and
 * replaces them on each write. On cancellation it only logs the error.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import prefs.PrefsHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class OtherDataLoader implements Runnable {

    public final Context context;

    public OtherDataLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        PhotoPuzzleApplication.database.getReference().child("Girl Puzzle").child("OtherData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                String priorityAds = (String) snapshot.child("priorityAds").getValue();
                PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit();
                (PrefsHelper.editor = PrefsHelper.preferences.edit()).putString("priorityAds", priorityAds);
                PrefsHelper.editor.apply();
                boolean isOtherActivities = (Boolean) snapshot.child("isOtherActivities").getValue();
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit())
                        .putBoolean("isOtherActivities", isOtherActivities);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so readers in the same process see the new values right away.
                PrefsHelper.editor.apply();
            }

            @Override
            public final void onCancelled(DatabaseError error) {
                Log.e("OtherData", "onCancelled: " + error);
            }
        });
    }
}
