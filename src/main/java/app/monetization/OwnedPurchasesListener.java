/*
 * Handles the billing library's list of owned purchases. When the query succeeds, any purchase
 * whose product id is girl_puzzle_remove_ads sets isAdsRemoved to true in the "Constant"
 * preferences.
 */
package app.monetization;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import prefs.PrefsHelper;

/**
 * The owned-purchases answer: an owned remove-ads purchase turns every ad off.
 */
public final class OwnedPurchasesListener implements PurchasesResponseListener {
    public final Context context;

    public OwnedPurchasesListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // A failed query returns before the list is read, keeping whatever flag is stored.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) purchases) {
            // Several matching purchases each write the same true value, and no purchase clears
            // it.
            if ("girl_puzzle_remove_ads".equals(purchase.c.optString("productId"))) {
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putBoolean("isAdsRemoved", true);
                PrefsHelper.editor.apply();
            }
        }
    }
}
