// Stand-in for the Google Play Billing library's QueryProductDetailsParams.
package p2;

public final class k_2 {
    public final u4.s_2 a;

    public k_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public u4.s_2 a;
    }

    /** A queried product: id in a, type in b. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
