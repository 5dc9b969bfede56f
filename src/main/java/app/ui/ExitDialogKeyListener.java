/*
 * Closes a dialog on the back key, code 4 (KeyEvent.KEYCODE_BACK), and returns false for every key
 * so the event is never marked consumed.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ExitDialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if (4 != keyCode) {
            return false;
        }
        dialog.dismiss();
        return false;

    }
}
