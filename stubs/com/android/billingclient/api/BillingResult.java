// Stand-in for the Google Play Billing library's BillingResult.
package com.android.billingclient.api;

public final class BillingResult {
    /** The response code: 0 ok, 1 user canceled, negative for service and support errors. */
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
