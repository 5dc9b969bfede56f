// Stand-in for Google Mobile Ads (its argument and thread checks, shortened to g4.l_2).
package g4;

import android.os.Looper;

public final class l_2 {
    public static void i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
