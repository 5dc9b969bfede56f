// Stand-in for Google Mobile Ads (its flag table, shortened to o4.kq): every flag is off.
package o4;

import android.content.Context;

public final class kq {
    public static final tr Z7 = new tr();

    public static void b(Context context) {
    }

    public Object a(tr flag) {
        return flag.d();
    }
}
