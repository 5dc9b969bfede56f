// Stand-in for the Google Play Billing library's internal logger.
package u4;

import android.util.Log;

public final class i_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
