package app.monetization;

import android.content.Context;

import prefs.PrefsHelper;

/**
 * The acknowledge answer: a purchase acknowledged without error turns every ad off.
 */
public final class AcknowledgeListener implements p2.AcknowledgePurchaseResponseListener {
    public final Context context;

    public AcknowledgeListener(Context context) {
        this.context = context;
    }

    @Override
    public final void e(p2.f_2 billingResult) {
        if (billingResult.a == 0) {
            (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", 0)).edit()).putBoolean("isAdsRemoved", true);
            PrefsHelper.editor.apply();
        }
    }
}
