/*
 * Turns two buttons of the slide puzzle screen back on and gives each the button_selector
 * background, loaded through the activity's resources. As a Runnable, it acts only when it is
 * posted or called.
 */
package app.ui;

import android.widget.Button;

import com.ixsabex.puzzlegirl.girlpuzzle.R;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SlidePuzzleActivity;

public final class SlideEnableButtonsRunnable implements Runnable {
    public final SlidePuzzleActivity slideActivity;
    public final Button firstButton;
    public final Button secondButton;

    public SlideEnableButtonsRunnable(SlidePuzzleActivity slideActivity, Button firstButton, Button secondButton) {
        this.slideActivity = slideActivity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public void run() {
        firstButton.setEnabled(true);
        secondButton.setEnabled(true);
        // Each button gets its own getDrawable result rather than one shared Drawable object,
        // because a Drawable tracks the state of a single view.
        firstButton.setBackground(slideActivity.getResources().getDrawable(R.drawable.button_selector));
        secondButton.setBackground(slideActivity.getResources().getDrawable(R.drawable.button_selector));
    }
}
