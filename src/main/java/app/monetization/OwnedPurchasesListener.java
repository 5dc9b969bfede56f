package app.monetization;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.List;

import prefs.PrefsHelper;

/**
 * The owned-purchases answer: an owned remove-ads purchase turns every ad off.
 */
public final class OwnedPurchasesListener implements p2.PurchasesResponseListener {
    public final Context context;

    public OwnedPurchasesListener(Context context) {
        this.context = context;
    }

    @Override
    public final void b(p2.f_2 billingResult, List purchases) {
        if (billingResult.a != 0) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) purchases) {
            if ("girl_puzzle_remove_ads".equals(purchase.c.optString("productId"))) {
                (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit()).putBoolean("isAdsRemoved", true);
                PrefsHelper.editor.apply();
            }
        }
    }
}
