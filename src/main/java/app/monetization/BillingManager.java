/*
 * Owns the app's billing client and shared billing state in static fields. The constructor builds
 * a client whose purchase updates go to PurchaseUpdateListener and starts its connection with
 * BillingSetupListener. launchPurchaseFlow later opens the purchase screen for the first entry of
 * the static purchases list. The constructor must run first, or the static list and client that
 * launchPurchaseFlow reads are null.
 */
package app.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import g6.n;

import java.util.ArrayList;

public final class BillingManager {
    public static BillingClientImpl billingClient;
    public static BillingManager instance;
    public static Handler handler;
    /**
     * Holds ProductDetails, not purchases: launchPurchaseFlow casts entry 0 to ProductDetails.
     */
    public static ArrayList purchases;

    public BillingManager(Activity activity) {
        // Every construction replaces the static handler, list and client, dropping any product
        // entries gathered before.
        handler = new Handler(Looper.getMainLooper());
        purchases = new ArrayList();
        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this, activity);
        // The check comes after the static fields were reset, so a null activity still clears the
        // list before the exception is thrown.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingClientImpl client = new BillingClientImpl(true, activity, purchaseUpdateListener);
        billingClient = client;
        client.startConnection(new BillingSetupListener(this, activity));
    }

    public static void launchPurchaseFlow(Activity activity) {
        ProductDetails productDetails = null;
        // With an empty list no flow is launched and nothing is reported.
        if (purchases.size() > 0) {
            try {
                productDetails = (ProductDetails) purchases.get(0);
            } catch (ArrayIndexOutOfBoundsException e) {
                Log.e("IAP", "launchPurchaseFlow: " + e);
            }
        }
        if (productDetails != null) {
            try {
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                paramsBuilder.a = productDetails;
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    // Without one-time offer details the offer token stays null, and the check
                    // below throws NullPointerException, which the catch at the end does not
                    // handle.
                    paramsBuilder.b = productDetails.getOneTimePurchaseOfferDetails().a;
                }
                if (paramsBuilder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (paramsBuilder.b == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                BillingFlowParams.ProductDetailsParams productParams = new BillingFlowParams.ProductDetailsParams(paramsBuilder);
                n paramsList = new n<>(productParams);
                BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder();
                flowBuilder.a = new ArrayList(paramsList);
                BillingFlowParams flowParams = flowBuilder.build();
                billingClient.launchBillingFlow(activity, flowParams);
            } catch (ArrayIndexOutOfBoundsException e) {
                Log.e("IAP", "launchPurchaseFlow: " + e);
            }
        }
    }
}
