package app.monetization;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;

import java.util.List;

/**
 * The remove-ads product details answer.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        handleProductDetails(productDetails);
    }

    /**
     * Keeps the details and opens the purchase flow for the home screen on the main thread; an
     * empty list launches nothing.
     */
    public static void handleProductDetails(List productDetails) {
        BillingManager.purchases.addAll(productDetails);
        if (!productDetails.isEmpty()) {
            BillingManager.handler.post(() -> BillingManager.launchPurchaseFlow(HomeActivity.instance));
        }
    }
}
