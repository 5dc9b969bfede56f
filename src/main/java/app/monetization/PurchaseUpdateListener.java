/*
 * Handles purchase updates from the billing client that BillingManager creates. For a result code
 * of 0 with a non-null list, it acknowledges each purchase whose JSON does not mark it
 * acknowledged and reports the outcome to an AcknowledgeListener. It also logs that purchase's
 * token, time and order ID. Any other result code, or a null list, is ignored.
 */
package app.monetization;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import org.json.JSONObject;

import p2.n;
import p2.o_2;
import p2.z_2;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final Context context;
    public final BillingManager billingManager;

    public PurchaseUpdateListener(BillingManager billingManager, Activity activity) {
        this.billingManager = billingManager;
        this.context = activity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        // Reads element 0, so the list must hold at least one purchase here.
        Log.e("IAP", "onCreate: " + purchases.get(0));
        for (Purchase purchase : (List<Purchase>) purchases) {
            // optBoolean defaults to true, so a purchase without an "acknowledged" field is
            // treated as already acknowledged and skipped.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                // The static client is read at call time, so it may be a client created after this
                // listener was registered.
                BillingClientImpl client = BillingManager.billingClient;
                JSONObject purchaseJson = purchase.c;
                // Prefers "token", then "purchaseToken". When neither exists, optString gives an
                // empty string, which the isEmpty branch below reports to the listener.
                String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
                acknowledgeParams.a = purchaseToken;
                AcknowledgeListener acknowledgeListener = new AcknowledgeListener(context);
                // Not ready, an empty token and a false client.B each call the listener at once.
                // Otherwise F gets the request with a 30000 ms timeout and the o_2 callback, and a
                // null return also calls the listener here with E()'s result.
                if (!client.isReady()) {
                    acknowledgeListener.onAcknowledgePurchaseResponse(z_2.j);
                } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                    u4.i_2.f("BillingClient", "Please provide a valid purchase token.");
                    acknowledgeListener.onAcknowledgePurchaseResponse(z_2.g);
                } else if (!client.B) {
                    acknowledgeListener.onAcknowledgePurchaseResponse(z_2.b);
                } else if (client.F(new n(client, acknowledgeParams, acknowledgeListener), 30000L, new o_2(0, acknowledgeListener), client.C()) == null) {
                    acknowledgeListener.onAcknowledgePurchaseResponse(client.E());
                }
                // Logging runs right after the acknowledgement is dispatched, whatever its
                // outcome.
                StringBuilder builder = new StringBuilder("Purchase Token: ");
                JSONObject tokenJson = purchase.c;
                builder.append(tokenJson.optString("token", tokenJson.optString("purchaseToken")));
                Log.d("InAppPurchase", builder.toString());
                Log.d("InAppPurchase", "Purchase Time: " + purchase.c.optLong("purchaseTime"));
                Log.d("InAppPurchase", "Purchase OrderID: " + purchase.c.optString("orderId"));
            }
        }
    }
}
