// Stand-in for the Google Play Billing library's acknowledge request.
package p2;

import com.android.billingclient.api.Purchase;

public final class n implements java.util.concurrent.Callable {
    public final a_2 params;
    public final AcknowledgePurchaseResponseListener listener;

    public n(c_2 client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /** Marks the owned purchase with the token acknowledged; an unknown token is not owned (8). */
    @Override
    public Object call() throws Exception {
        for (Purchase purchase : c_2.owned) {
            if (purchase.c.optString("purchaseToken").equals(params.a)) {
                purchase.c.put("acknowledged", true);
                listener.e(new f_2(0));
                return null;
            }
        }
        listener.e(new f_2(8));
        return null;
    }
}
