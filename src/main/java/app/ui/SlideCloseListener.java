/*
 * Closes the slide puzzle screen's dialog when its view is clicked, after playing the app's click
 * sound.
 */
package app.ui;

import android.view.View;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;

// Closes the slide puzzle dialog
public final class SlideCloseListener implements View.OnClickListener {
    public final SlidePuzzleActivity activity;

    public SlideCloseListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sound plays before dismissal, so the click is heard even as the dialog closes.
        PhotoPuzzleApplication.playSound(this.activity);
        activity.dialog.dismiss();
    }
}
