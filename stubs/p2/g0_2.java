// Stand-in for the Google Play Billing library's product details request.
package p2;

import java.util.ArrayList;

public final class g0_2 implements java.util.concurrent.Callable {
    public final k_2 query;
    public final ProductDetailsResponseListener listener;

    public g0_2(c_2 client, k_2 query, ProductDetailsResponseListener listener) {
        this.query = query;
        this.listener = listener;
    }

    /** Answers each queried product with its details and one-time offer. */
    @Override
    public Object call() {
        ArrayList details = new ArrayList();
        for (Object product : query.a) {
            details.add(new g_2(((k_2.b_2) product).a));
        }
        listener.a(new f_2(0), details);
        return null;
    }
}
