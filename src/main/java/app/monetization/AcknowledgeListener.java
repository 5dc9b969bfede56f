/*
 * Handles the billing library's answer to acknowledging a purchase. Code 0, the library's OK,
 * stores isAdsRemoved as true in the "Constant" preferences through PrefsHelper's shared fields.
 */
package app.monetization;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import prefs.PrefsHelper;

/**
 * The acknowledge answer: a purchase acknowledged without error turns every ad off.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Context context;

    public AcknowledgeListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Any other code leaves the flag as it was; nothing here sets it back to false.
        if (billingResult.getResponseCode() == 0) {
            (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putBoolean("isAdsRemoved", true);
            PrefsHelper.editor.apply();
        }
    }
}
