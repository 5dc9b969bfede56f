// Stand-in for Google Mobile Ads (its logging, shortened to o4.m80).
package o4;

import android.util.Log;

public final class m80 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
