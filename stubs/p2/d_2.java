// Stand-in for the Google Play Billing library's BillingClientStateListener.
package p2;

public interface d_2 {
    void a(f_2 billingResult);

    void onBillingServiceDisconnected();
}
