package app.monetization;

import android.content.Context;
import android.text.TextUtils;

import p2.r_2;
import p2.u_2;
import p2.z_2;

import u4.q_2;
import u4.s_2;

/**
 * Runs on the second client's connection and asks it for "inapp" purchases.
 */
public final class BillingConnectionListener implements p2.d_2 {
    public final p2.b_2 billingClient;
    public final Context context;
    public final BillingManager billingManager;

    public BillingConnectionListener(BillingManager billingManager, Context context, p2.c_2 client) {
        this.billingManager = billingManager;
        this.context = context;
        this.billingClient = client;
    }

    @Override
    public final void a(p2.f_2 billingResult) {
        // A nonzero result code means no purchase query is made.
        if (billingResult.a == 0) {
            p2.b_2 client = this.billingClient;
            Context context = this.context;
            OwnedPurchasesListener purchasesListener = new OwnedPurchasesListener(context);
            // The constructor only accepts p2.c_2, so this cast always succeeds.
            p2.c_2 clientImpl = (p2.c_2) client;
            clientImpl.getClass();
            // Each failure branch reports its result to purchasesListener.
            if (!clientImpl.z()) {
                p2.f_2 result = z_2.j;
                q_2 sharedList = s_2.s;
                purchasesListener.b(result, u4.b_2.v);
            } else if (TextUtils.isEmpty("inapp")) {
                u4.i_2.f("BillingClient", "Please provide a valid product type.");
                p2.f_2 result = z_2.e;
                q_2 sharedList = s_2.s;
                purchasesListener.b(result, u4.b_2.v);
            } else if (clientImpl.F(new u_2(clientImpl, "inapp", purchasesListener), 30000L, new r_2(0, purchasesListener), clientImpl.C()) == null) {
                p2.f_2 result = clientImpl.E();
                q_2 sharedList = s_2.s;
                purchasesListener.b(result, u4.b_2.v);
            }
        }
    }

    /**
     * Reconnects through BillingSetupListener, not this class, so a new client is built again on
     * success.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        BillingManager billingManager = this.billingManager;
        Context context = this.context;
        billingManager.getClass();
        BillingManager.billingClient.B(new BillingSetupListener(billingManager, context));
    }
}
