// Stand-in for the Android rate-prompt library (rate dialog SDK): the "remind later" button.
package rate;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/**
 * Stores now as the remind date, so the prompt waits another remind interval.
 */
public final class RateNeutralListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RateNeutralListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
    }
}
