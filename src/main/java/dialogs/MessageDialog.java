package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a message with one OK button. When it is dismissed, the activity that opened it hears
 * onDialogDismissed() if it implements Callback.
 */
public final class MessageDialog {
    public interface Callback {
        void onDialogDismissed();
    }

    public final AlertDialog dialog;

    public MessageDialog(final Activity activity, String message) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> {
                    if (activity instanceof Callback) {
                        ((Callback) activity).onDialogDismissed();
                    }
                })
                .show();
    }
}
