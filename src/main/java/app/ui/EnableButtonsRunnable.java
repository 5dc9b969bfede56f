/*
 * Turns two buttons of the settings screen back on and gives each the button_selector background,
 * loaded through the activity's resources. It is built as a Runnable, so it runs whenever it is
 * posted or called and touches views only at that moment.
 */
package app.ui;

import android.widget.Button;

import com.ixsabex.puzzlegirl.girlpuzzle.R;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SettingsActivity;

public final class EnableButtonsRunnable implements Runnable {
    public final SettingsActivity settingsActivity;
    public final Button firstButton;
    public final Button secondButton;

    public EnableButtonsRunnable(SettingsActivity settingsActivity, Button firstButton, Button secondButton) {
        this.settingsActivity = settingsActivity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public void run() {
        firstButton.setEnabled(true);
        secondButton.setEnabled(true);
        // Each button gets its own getDrawable result rather than one shared Drawable object,
        // because a Drawable tracks the pressed and bounds state of a single view.
        firstButton.setBackground(settingsActivity.getResources().getDrawable(R.drawable.button_selector));
        secondButton.setBackground(settingsActivity.getResources().getDrawable(R.drawable.button_selector));
    }
}
