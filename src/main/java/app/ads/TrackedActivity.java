/*
 * Base activity that locks portrait orientation unless it is a SlidePuzzleActivity or the screen
 * is large, and keeps each live instance in a static list, adding it in onCreate and removing it
 * in onDestroy.
 */
package app.ads;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;

import java.util.ArrayList;

public class TrackedActivity extends Activity {
    /**
     * Null until the first onCreate creates it; it holds a strong reference to each activity until
     * that activity's onDestroy runs.
     */
    public static ArrayList<Activity> activities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!(this instanceof SlidePuzzleActivity) && !PhotoPuzzleApplication.isLargeScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (activities == null) {
            activities = new ArrayList<Activity>();
        }
        activities.add(this);
    }

    @Override
    public void onDestroy() {
        if (activities != null && activities.contains(this)) {
            activities.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved state always records dialog_shown as false.
        outState.putBoolean("dialog_shown", false);
    }
}
