// Stand-in for the Google Play Billing library's AcknowledgePurchaseResponseListener.
package p2;

public interface AcknowledgePurchaseResponseListener {
    void e(f_2 billingResult);
}
