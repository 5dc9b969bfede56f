/*
 * Tries the store app's market URI for this package first and, when no app can handle it, opens
 * the store's web page for the same package instead. The failure is then logged.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;

// Opens the app's store page, falling back to the web page
public final class ShareAppClickListener implements View.OnClickListener {
    public final SlidePuzzleActivity activity;

    public ShareAppClickListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String marketUri = "market://details?id=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri));
        // FLAG_ACTIVITY_NEW_TASK opens the store in its own task rather than on top of the puzzle
        // screen's stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The web fallback is started without the new-task flag, and any failure here is not
            // caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            Log.e("shareApp", "onClick: " + e);
        }
    }
}
