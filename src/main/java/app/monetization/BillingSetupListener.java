/*
 * Runs after the first billing connection succeeds. It queries product details for the single
 * in-app product "girl_puzzle_remove_ads" on the current client and sends the result to
 * ProductDetailsListener.handleProductDetails, or an empty list when the query cannot be made.
 * Without waiting for that result, it builds a second client whose purchase updates go to
 * NoOpPurchaseListener, stores it in BillingManager.billingClient and connects it with
 * BillingConnectionListener, which queries owned purchases. From then on, purchase updates from
 * the new client no longer reach PurchaseUpdateListener. A disconnect restarts the sequence by
 * reconnecting the stored client with a fresh instance of this listener.
 */
package app.monetization;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import g6.n;
import g6.o_2;

import java.util.ArrayList;
import java.util.HashSet;

import p2.g0_2;
import p2.h0_2;

import u4.s_2;

public final class BillingSetupListener implements BillingClientStateListener {
    public final Context context;
    public final BillingManager billingManager;

    public BillingSetupListener(BillingManager billingManager, Context context) {
        this.billingManager = billingManager;
        this.context = context;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Log.e("IAP", "onBillingSetupFinished: ");
        // Only response code 0, the Play Billing OK code, continues; any other result is only
        // logged by the line above.
        if (billingResult.getResponseCode() == 0) {
            Log.e("IAP", "onBillingSetupFinished: " + billingResult);
            QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
            productBuilder.a = "girl_puzzle_remove_ads";
            productBuilder.b = "inapp";
            final QueryProductDetailsParams.Product removeAdsProduct = new QueryProductDetailsParams.Product(productBuilder);
            n productList = new n<>(removeAdsProduct);
            QueryProductDetailsParams.Builder queryBuilder = new QueryProductDetailsParams.Builder();
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Collects the product types; all queried products must share one type
            HashSet productTypes = new HashSet<>();
            o_2 iterator = productList.f_5();
            while (true) {
                g6.j_2 productIterator = (g6.j_2) iterator;
                if (productIterator.r) {
                    break;
                }
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) productIterator.next();
                // "play_pass_subs" products are left out of the set, so they never count against
                // the one-type rule below.
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            queryBuilder.a = s_2.x(productList);
            QueryProductDetailsParams productQuery = new QueryProductDetailsParams(queryBuilder);
            Log.e("IAP", "showProducts: " + productList.get(0).toString());
            BillingClientImpl billingClient = BillingManager.billingClient;
            ProductDetailsListener detailsListener = new ProductDetailsListener();
            // In each of the three fallback branches the static handler gets a new empty list
            // directly, while detailsListener is only passed to the query itself.
            if (!billingClient.isReady()) {
                ProductDetailsListener.handleProductDetails(new ArrayList());
            } else if (!billingClient.F) {
                u4.i_2.f("BillingClient", "Querying product details is not supported.");
                ProductDetailsListener.handleProductDetails(new ArrayList());
            } else {
                // F receives the query, a 30000 ms timeout and the h0_2 callback; when it returns
                // null the empty list is passed here instead.
                if (billingClient.F(new g0_2(billingClient, productQuery, detailsListener), 30000L, new h0_2(0, detailsListener), billingClient.C()) == null) {
                    ProductDetailsListener.handleProductDetails(new ArrayList());
                }
            }
            try {
                NoOpPurchaseListener purchaseListener = new NoOpPurchaseListener();
                // A null context is thrown and then caught below, so only the printed stack trace
                // shows it and the previous client stays stored.
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                BillingClientImpl newClient = new BillingClientImpl(true, context, purchaseListener);
                BillingManager.billingClient = newClient;
                newClient.startConnection(new BillingConnectionListener(this.billingManager, this.context, newClient));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.e("IAP", "onBillingServiceDisconnected: ");
        BillingManager.billingClient.startConnection(new BillingSetupListener(billingManager, context));
    }
}
