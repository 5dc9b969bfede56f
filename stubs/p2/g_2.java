// Stand-in for the Google Play Billing library's ProductDetails.
package p2;

public final class g_2 {
    /** The product id. */
    public final String b;
    private final a_2 oneTimeOffer;

    public g_2(String productId) {
        this.b = productId;
        this.oneTimeOffer = new a_2(productId + ":one-time");
    }

    public a_2 a() {
        return oneTimeOffer;
    }

    /** A one-time purchase offer; a is its token. */
    public static final class a_2 {
        public final String a;

        public a_2(String offerToken) {
            this.a = offerToken;
        }
    }
}
