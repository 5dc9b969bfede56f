/*
 * Shows a message dialog with the in-app purchase string when its view is clicked in the settings
 * screen.
 */
package app.ui;

import android.view.View;

import com.ixsabex.puzzlegirl.girlpuzzle.R;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.SettingsActivity;

import dialogs.MessageDialog;

public final class InAppPurchaseClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public InAppPurchaseClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity tempAct = activity;
        // The new dialog object is not kept, so anything it shows must be done by its constructor.
        new MessageDialog(tempAct, tempAct.getString(R.string.message_in_app_purchase));
    }
}
