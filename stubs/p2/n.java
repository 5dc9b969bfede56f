// Stand-in for the Google Play Billing library's acknowledge request.
package p2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class n implements java.util.concurrent.Callable {
    public final AcknowledgePurchaseParams params;
    public final AcknowledgePurchaseResponseListener listener;

    public n(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /** Marks the owned purchase with the token acknowledged; an unknown token is not owned (8). */
    @Override
    public Object call() throws Exception {
        for (Purchase purchase : BillingClientImpl.owned) {
            if (purchase.c.optString("purchaseToken").equals(params.a)) {
                purchase.c.put("acknowledged", true);
                listener.onAcknowledgePurchaseResponse(new BillingResult(0));
                return null;
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(8));
        return null;
    }
}
