package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Exit from the dialog if the back button is clicked
public final class SettingsDialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if (4 != keyCode) {
            return false;
        }
        // Returning false leaves the back event unconsumed, so default handling still runs.
        dialog.dismiss();
        return false;

    }
}
