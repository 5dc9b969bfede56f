// Stand-in for Google Mobile Ads (the native ad loader builder's creation, shortened to n3.i_2).
package n3;

import android.content.Context;

public final class i_2 {
    public final String adUnitId;

    public i_2(m_2 client, Context context, String adUnitId, o4.yz adapter) {
        this.adUnitId = adUnitId;
    }

    // Returns the builder (an f0).
    public Object d(Context context, boolean remote) {
        return new f0(adUnitId);
    }
}
