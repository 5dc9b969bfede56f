/*
 * Handles a tap on a photo in the grid. It records the tapped position in shared preferences,
 * shows an interstitial ad, and starts the slide puzzle screen once the ad flow finishes. The
 * activity's resumed flag acts as a one-shot guard, so later taps do nothing until other code
 * clears it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.ChoosePhotosGridActivity;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;

public final class PhotoGridItemClickListener implements AdapterView.OnItemClickListener {
    public final ChoosePhotosGridActivity activity;

    public PhotoGridItemClickListener(ChoosePhotosGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View View, int position, long id) {
        // The flag is set before any other step, so a quick second tap during the ad is ignored
        // instead of storing a new position or queuing a second puzzle screen.
        if (!activity.resumed){
            activity.resumed = true;
            PhotoPuzzleApplication.playSound(activity);
            // commit() writes synchronously, so the position is stored
            // before the ad and before the puzzle screen starts.
            SharedPreferences.Editor editor = activity.hostActivity.getSharedPreferences("setting_puzzle_pref", Context.MODE_PRIVATE).edit();
            // The puzzle screen reads nothing from the intent, so the chosen photo reaches it only
            // through "photo_position" in the "setting_puzzle_pref" file, e.g. tapping the fourth
            // cell stores 3.
            editor.putInt("photo_position", position);
            editor.commit();
            // The puzzle screen starts only from the ad callback, so it opens only if onFinished
            // is called.
            com.ixsabex.puzzlegirl.girlpuzzle.AdsManager.getInstance().showInterstitial(activity.hostActivity, new com.ixsabex.puzzlegirl.girlpuzzle.AdsManager.InterstitialCallback() {
                @Override
                public void onFinished() {
                    activity.startActivity(new Intent(activity.hostActivity, SlidePuzzleActivity.class));
                }
            });
        }
    }
}
