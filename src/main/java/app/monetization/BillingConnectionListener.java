/*
 * Reacts to a billing client's connection. On result code 0, the Play Billing OK code, it queries
 * the client's owned in-app purchases and passes them to an OwnedPurchasesListener built from the
 * stored context. On disconnection it reconnects the client held in BillingManager.billingClient
 * through a new BillingSetupListener, which reruns the whole setup sequence.
 */
package app.monetization;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import p2.r_2;
import p2.u_2;
import p2.z_2;


public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingClient billingClient;
    public final Context context;
    public final BillingManager billingManager;

    public BillingConnectionListener(BillingManager billingManager, Context context, BillingClientImpl client) {
        this.billingManager = billingManager;
        this.context = context;
        this.billingClient = client;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            OwnedPurchasesListener purchasesListener = new OwnedPurchasesListener(context);
            // The constructor only accepts BillingClientImpl, so this cast always succeeds.
            BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
            // When the client is not ready, no query is sent and the listener is called at once
            // with z_2.j.
            if (!clientImpl.isReady()) {
                purchasesListener.onQueryPurchasesResponse(z_2.j, u4.b_2.v);
            } else if (TextUtils.isEmpty("inapp")) {
                u4.i_2.f("BillingClient", "Please provide a valid product type.");
                purchasesListener.onQueryPurchasesResponse(z_2.e, u4.b_2.v);
            } else if (clientImpl.F(new u_2(clientImpl, "inapp", purchasesListener), 30000L, new r_2(0, purchasesListener), clientImpl.C()) == null) {
                // When F returns null, the listener is called here with E()'s result rather than
                // by the query callbacks.
                purchasesListener.onQueryPurchasesResponse(clientImpl.E(), u4.b_2.v);
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingManager.billingClient.startConnection(new BillingSetupListener(billingManager, context));
    }
}
