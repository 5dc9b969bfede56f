// Stand-in for Google Mobile Ads (AdLoader.Builder, shortened to n3.f0).
package n3;

import android.os.RemoteException;

public class f0 {
    public final String adUnitId;
    public o4.q20 nativeAdListener;
    public l3_2 adListener;

    public f0(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void n3(o4.q20 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    // The stand-in ad has no assets, so the native ad options change nothing.
    public void w2(o4.us options) throws RemoteException {
    }

    public void f2(l3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public u2_2 b() throws RemoteException {
        return new u2_2(this);
    }
}
