// Stand-in for the Google Play Billing library's stock BillingResults.
package p2;

import com.android.billingclient.api.BillingResult;

public final class z_2 {
    // Service disconnected: the client is not ready.
    public static final BillingResult a = new BillingResult(-1);
    // Feature not supported.
    public static final BillingResult b = new BillingResult(-2);
    // Developer error: no product type.
    public static final BillingResult e = new BillingResult(5);
    // Developer error: no purchase token.
    public static final BillingResult g = new BillingResult(5);
    // Service disconnected.
    public static final BillingResult j = new BillingResult(-1);
}
