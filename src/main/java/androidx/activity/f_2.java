package androidx.activity;

import app.monetization.BillingManager;

import com.ixsabex.puzzlegirl.girlpuzzle.activity.HomeActivity;

import java.util.List;

/**
 * The remove-ads product details answer, with two small helpers that other classes share.
 */
public final class f_2 implements p2.ProductDetailsResponseListener {
    @Override
    public final void a(p2.f_2 billingResult, List productDetails) {
        c(productDetails);
    }

    /**
     * Keeps the details and opens the purchase flow for the home screen on the main thread; an
     * empty list launches nothing.
     */
    public static void c(List productDetails) {
        BillingManager.purchases.addAll(productDetails);
        if (!productDetails.isEmpty()) {
            BillingManager.handler.post(() -> BillingManager.launchPurchaseFlow(HomeActivity.instance));
        }
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }

    /**
     * The name of an operation source's type: 1 the user, 2 the server.
     */
    public static String d(int sourceType) {
        return sourceType == 1 ? "User" : sourceType == 2 ? "Server" : "null";
    }
}
