package app.monetization;

import android.content.Context;
import android.util.Log;

import g6.n;
import g6.o_2;

import java.util.ArrayList;
import java.util.HashSet;

import p2.g0_2;
import p2.h0_2;
import p2.k_2;
import p2.z_2;

import u4.s_2;

/**
 * Handles the first connection: queries the remove-ads product, then swaps in a second client.
 */
public final class BillingSetupListener implements p2.d_2 {
    public final Context context;
    public final BillingManager billingManager;

    public BillingSetupListener(BillingManager billingManager, Context context) {
        this.billingManager = billingManager;
        this.context = context;
    }

    @Override
    public final void a(p2.f_2 billingResult) {
        Log.e("IAP", "onBillingSetupFinished: ");
        // Any nonzero result code skips both the query and the client swap.
        if (billingResult.a == 0) {
            Log.e("IAP", "onBillingSetupFinished: " + billingResult);
            BillingManager billingManager = this.billingManager;
            Context context = this.context;
            billingManager.getClass();
            k_2.b_2.a_2 productBuilder = new k_2.b_2.a_2();
            // The only product queried; its type must match "inapp" for the one-type rule below.
            productBuilder.a = "girl_puzzle_remove_ads";
            productBuilder.b = "inapp";
            final k_2.b_2 removeAdsProduct = new k_2.b_2(productBuilder);
            int listFlags = g6.i_2.s;
            n productList = new n<>(removeAdsProduct);
            k_2.a_2 queryBuilder = new k_2.a_2();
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
                k_2.b_2 product = (k_2.b_2) productIterator.next();
                // "play_pass_subs" products are left out of the type count, so they never trigger
                // the mixed-type error.
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            queryBuilder.a = s_2.x(productList);
            k_2 productQuery = new k_2(queryBuilder);
            Log.e("IAP", "showProducts: " + productList.get(0).toString());
            p2.c_2 billingClient = BillingManager.billingClient;
            ProductDetailsListener detailsListener = new ProductDetailsListener();
            // Each failing branch hands the details callback an empty list.
            if (!billingClient.z()) {
                p2.f_2 result = z_2.a;
                ProductDetailsListener.handleProductDetails(new ArrayList());
            } else if (!billingClient.F) {
                u4.i_2.f("BillingClient", "Querying product details is not supported.");
                p2.f_2 result = z_2.a;
                ProductDetailsListener.handleProductDetails(new ArrayList());
            } else {
                if (billingClient.F(new g0_2(billingClient, productQuery, detailsListener), 30000L, new h0_2(0, detailsListener), billingClient.C()) == null) {
                    billingClient.E();
                    ProductDetailsListener.handleProductDetails(new ArrayList());
                }
            }
            // The query above uses the old client; only afterwards is BillingManager.billingClient
            // replaced.
            try {
                NoOpPurchaseListener purchaseListener = new NoOpPurchaseListener();
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                // The new client uses NoOpPurchaseListener, so PurchaseUpdateListener no longer
                // receives updates.
                p2.c_2 newClient = new p2.c_2(true, context, purchaseListener);
                BillingManager.billingClient = newClient;
                newClient.B(new BillingConnectionListener(this.billingManager, this.context, newClient));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reconnects the current static client with a fresh setup listener, so the whole setup
     * repeats.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        Log.e("IAP", "onBillingServiceDisconnected: ");
        BillingManager billingManager = this.billingManager;
        Context context = this.context;
        billingManager.getClass();
        BillingManager.billingClient.B(new BillingSetupListener(billingManager, context));
    }
}
