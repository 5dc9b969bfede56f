/*
 * Dialog button handler that sets launch_counter to zero, stores the current time in milliseconds
 * as first_launch in the helper's default preferences, and then dismisses the dialog.
 */
package app.ads;

import android.content.DialogInterface;
import android.widget.CheckBox;

public final class ResetLaunchListener implements DialogInterface.OnClickListener {
    public final RateHelper helper;

    public ResetLaunchListener(RateHelper helper, CheckBox checkBox) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.helper.prefs.edit().putInt("launch_counter", 0).apply();
        this.helper.prefs.edit().putLong("first_launch", System.currentTimeMillis()).apply();
        dialog.dismiss();
    }
}
