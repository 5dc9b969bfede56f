/*
 * Dismisses the dialog when key code 4 (KeyEvent.KEYCODE_BACK) arrives. It returns false for every
 * key, so the event is never reported as consumed.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Other keys leave the dialog open.
        if (4 != keyCode) {
            return false;
        }
        dialog.dismiss();
        return false;

    }
}
