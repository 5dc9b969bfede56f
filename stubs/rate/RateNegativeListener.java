// Stand-in for the Android rate-prompt library (rate dialog SDK): the "no, thanks" button.
package rate;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stops the prompt for good.
 */
public final class RateNegativeListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RateNegativeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
