// Stand-in for the Google Play Billing library's owned purchases request.
package p2;

import java.util.ArrayList;

public final class u_2 implements java.util.concurrent.Callable {
    public final String productType;
    public final PurchasesResponseListener listener;

    public u_2(c_2 client, String productType, PurchasesResponseListener listener) {
        this.productType = productType;
        this.listener = listener;
    }

    /** Answers the owned one-time ("inapp") purchases. */
    @Override
    public Object call() {
        listener.b(new f_2(0), "inapp".equals(productType) ? new ArrayList(c_2.owned) : u4.b_2.v);
        return null;
    }
}
