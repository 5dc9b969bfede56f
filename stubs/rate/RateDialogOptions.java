// Stand-in for the Android rate-prompt library (rate dialog SDK): the prompt's options.
package rate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Options of the rate prompt: where its positive button leads.
 */
public final class RateDialogOptions {

    public Intent getStoreIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
    }
}
