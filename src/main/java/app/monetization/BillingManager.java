package app.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import g6.n;

import java.util.ArrayList;

/**
 * All state is static: each construction replaces the handler, purchase list and client for the
 * whole app.
 */
public final class BillingManager {
    public static p2.c_2 billingClient;
    public static BillingManager instance;
    public static Handler handler;
    public static ArrayList purchases;

    /**
     * The purchase list starts empty on every construction, discarding earlier contents.
     */
    public BillingManager(Activity activity) {
        handler = new Handler(Looper.getMainLooper());
        purchases = new ArrayList();
        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this, activity);
        // Checked after the listener is built, before any client exists.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        p2.c_2 client = new p2.c_2(true, activity, purchaseUpdateListener);
        billingClient = client;
        client.B(new BillingSetupListener(this, activity));
    }

    /**
     * Uses only the first entry of purchases; does nothing when the list is empty or that entry is
     * null.
     */
    public static void launchPurchaseFlow(Activity activity) {
        p2.g_2 productDetails = null;
        if (purchases.size() > 0) {
            try {
                productDetails = (p2.g_2) purchases.get(0);
            } catch (ArrayIndexOutOfBoundsException e) {
                Log.e("IAP", "launchPurchaseFlow: " + e);
            }
        }
        if (productDetails != null) {
            try {
                p2.e_2.b_2.a_2 paramsBuilder = new p2.e_2.b_2.a_2();
                paramsBuilder.a = productDetails;
                // With no offer details the token stays null, and the NullPointerException below
                // is not caught here.
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    paramsBuilder.b = productDetails.a().a;
                }
                if (paramsBuilder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (paramsBuilder.b == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                p2.e_2.b_2 productParams = new p2.e_2.b_2(paramsBuilder);
                int listFlags = g6.i_2.s;
                n paramsList = new n<>(productParams);
                p2.e_2.a_2 flowBuilder = new p2.e_2.a_2();
                flowBuilder.a = new ArrayList(paramsList);
                p2.e_2 flowParams = flowBuilder.a();
                p2.c_2 client = billingClient;
                // Uses whichever client is current, which may be the one built after setup.
                client.A(activity, flowParams);
            } catch (ArrayIndexOutOfBoundsException e2) {
                Log.e("IAP", "launchPurchaseFlow: " + e2);
            }
        }
    }
}
