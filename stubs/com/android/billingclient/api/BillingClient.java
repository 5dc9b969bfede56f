// Stand-in for the Google Play Billing library's BillingClient: the client's base class.
package com.android.billingclient.api;

public abstract class BillingClient {
}
