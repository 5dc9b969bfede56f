// Stand-in for the Google Play Billing library's ProductDetails.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String productId) {
        this.productId = productId;
        this.oneTimeOffer = new OneTimePurchaseOfferDetails(productId + ":one-time");
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** A one-time purchase offer; a is its token. */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;

        public OneTimePurchaseOfferDetails(String offerToken) {
            this.a = offerToken;
        }
    }
}
