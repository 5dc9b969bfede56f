// Stand-in for the Google Play Billing library's QueryProductDetailsParams.
package com.android.billingclient.api;

public final class QueryProductDetailsParams {
    public final u4.s_2 a;

    public QueryProductDetailsParams(Builder builder) {
        this.a = builder.a;
    }

    public static final class Builder {
        public u4.s_2 a;
    }

    /** A queried product: id in a, type in b. */
    public static final class Product {
        public final String a;
        public final String b;

        public Product(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            public String a;
            public String b;
        }
    }
}
