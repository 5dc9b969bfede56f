// Stand-in for the Google Play Billing library's PurchasesUpdatedListener.
package p2;

import java.util.List;

public interface j_2 {
    void a(f_2 billingResult, List purchases);
}
