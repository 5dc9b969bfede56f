// Stand-in for the Google Play Billing library's product details timeout.
package p2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

public final class h0_2 implements Runnable {
    public final ProductDetailsResponseListener listener;

    public h0_2(int kind, ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    /** Service timeout (-3), no details. */
    @Override
    public void run() {
        listener.onProductDetailsResponse(new BillingResult(-3), u4.b_2.v);
    }
}
