// Stand-in for the Google Play Billing library's owned purchases request.
package p2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;

public final class u_2 implements java.util.concurrent.Callable {
    public final String productType;
    public final PurchasesResponseListener listener;

    public u_2(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        this.productType = productType;
        this.listener = listener;
    }

    /** Answers the owned one-time ("inapp") purchases. */
    @Override
    public Object call() {
        listener.onQueryPurchasesResponse(new BillingResult(0), "inapp".equals(productType) ? new ArrayList(BillingClientImpl.owned) : u4.b_2.v);
        return null;
    }
}
