// Stand-in for the Android rate-prompt library (rate dialog SDK) that HomeActivity drives.
package rate;

import android.content.Context;

/**
 * Holds the prompt's thresholds. HomeActivity reads and writes the "android_rate_pref_file" keys
 * itself and builds the dialog with the three listeners of this package.
 */
public final class RateController {
    public static RateController instance;

    public final Context context;
    public final RateDialogOptions dialogOptions = new RateDialogOptions();
    public int installDays;
    public int remindInterval;
    public int launchTimes;

    public RateController(Context context) {
        this.context = context.getApplicationContext();
    }
}
