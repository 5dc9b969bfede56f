// Stand-in for the Google Play Billing library's BillingFlowParams.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class BillingFlowParams {
    public final ArrayList a;

    public BillingFlowParams(ArrayList productDetailsParams) {
        this.a = productDetailsParams;
    }

    public static final class Builder {
        public ArrayList a;

        public BillingFlowParams build() {
            return new BillingFlowParams(a);
        }
    }

    /** One product to buy: its details and offer token. */
    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }
}
