// Stand-in for the Google Play Billing library's ProductDetailsResponseListener.
package p2;

import java.util.List;

public interface ProductDetailsResponseListener {
    void a(f_2 billingResult, List productDetails);
}
