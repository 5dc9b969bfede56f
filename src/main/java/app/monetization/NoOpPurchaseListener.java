/*
 * Purchase-update callback that ignores every result; BillingSetupListener installs it on the
 * replacement billing client it creates.
 */
package app.monetization;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class NoOpPurchaseListener implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }
}
