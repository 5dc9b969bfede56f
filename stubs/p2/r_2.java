// Stand-in for the Google Play Billing library's owned purchases timeout.
package p2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

public final class r_2 implements Runnable {
    public final PurchasesResponseListener listener;

    public r_2(int kind, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    /** Service timeout (-3), no purchases. */
    @Override
    public void run() {
        listener.onQueryPurchasesResponse(new BillingResult(-3), u4.b_2.v);
    }
}
