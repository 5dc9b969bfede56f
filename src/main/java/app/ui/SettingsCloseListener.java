/*
 * Closes the settings screen's dialog on click, after playing the app's click sound.
 */
package app.ui;

import android.view.View;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SettingsActivity;

public final class SettingsCloseListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sound is started before the dismiss, so every close gets audible feedback.
        PhotoPuzzleApplication.playSound(activity);
        activity.dialog.dismiss();
    }
}
