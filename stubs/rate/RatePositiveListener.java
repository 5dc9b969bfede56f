// Stand-in for the Android rate-prompt library (rate dialog SDK): the "rate now" button.
package rate;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stops the prompt for good, then opens the store page.
 */
public final class RatePositiveListener implements DialogInterface.OnClickListener {
    public final RateDialogOptions options;
    public final Context context;

    public RatePositiveListener(RateDialogOptions options, Context context) {
        this.options = options;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        context.startActivity(options.getStoreIntent(context));
    }
}
