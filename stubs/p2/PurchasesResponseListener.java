// Stand-in for the Google Play Billing library's PurchasesResponseListener.
package p2;

import java.util.List;

public interface PurchasesResponseListener {
    void b(f_2 billingResult, List purchases);
}
