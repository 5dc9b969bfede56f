/*
 * Handles a click on one difficulty choice in the settings screen, for the level fixed when the
 * listener was built. It plays the click sound, sends the difficulty-update broadcast, saves the
 * level, refreshes the shown text and closes the activity's dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SettingsActivity;

public final class DifficultyChangeListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int level;

    public DifficultyChangeListener(SettingsActivity activity, int level) {
        this.activity = activity;
        this.level = level;
    }

    @Override
    public void onClick(View view) {
        PhotoPuzzleApplication.playSound(activity);
        // The broadcast carries no extras, so receivers must read the new level from storage. They
        // get it only after saveDifficultyLevel, which runs on the next line, has finished.
        activity.sendBroadcast(new Intent("com.intent.action.UPDATE_DIFFICULTY_LEVEL"));
        activity.saveDifficultyLevel(level);
        activity.updateDifficultyText();
        activity.dialog.dismiss();
    }
}
