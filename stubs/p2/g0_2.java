// Stand-in for the Google Play Billing library's product details request.
package p2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;

public final class g0_2 implements java.util.concurrent.Callable {
    public final QueryProductDetailsParams query;
    public final ProductDetailsResponseListener listener;

    public g0_2(BillingClientImpl client, QueryProductDetailsParams query, ProductDetailsResponseListener listener) {
        this.query = query;
        this.listener = listener;
    }

    /** Answers each queried product with its details and one-time offer. */
    @Override
    public Object call() {
        ArrayList details = new ArrayList();
        for (Object product : query.a) {
            details.add(new ProductDetails(((QueryProductDetailsParams.Product) product).a));
        }
        listener.onProductDetailsResponse(new BillingResult(0), details);
        return null;
    }
}
