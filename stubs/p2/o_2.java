// Stand-in for the Google Play Billing library's acknowledge timeout.
package p2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class o_2 implements Runnable {
    public final AcknowledgePurchaseResponseListener listener;

    public o_2(int kind, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    /** Service timeout (-3). */
    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(new BillingResult(-3));
    }
}
