// Stand-in for the Google Play Billing library's AcknowledgePurchaseParams.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    /** The purchase token. */
    public String a;
}
