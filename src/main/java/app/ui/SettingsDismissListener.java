/*
 * Resets the settings screen's record of whether its difficulty dialog is shown, each time that
 * dialog closes.
 */
package app.ui;

import android.content.DialogInterface;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.SettingsActivity;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final SettingsActivity activity;

    public SettingsDismissListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is cleared on every dismissal, by button, back key or any other route, so the
        // dialog can be opened again later.
        activity.difficultyDialogShown = false;
    }
}
