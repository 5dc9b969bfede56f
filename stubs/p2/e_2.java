// Stand-in for the Google Play Billing library's BillingFlowParams.
package p2;

import java.util.ArrayList;

public final class e_2 {
    public final ArrayList a;

    public e_2(ArrayList productDetailsParams) {
        this.a = productDetailsParams;
    }

    public static final class a_2 {
        public ArrayList a;

        public e_2 a() {
            return new e_2(a);
        }
    }

    /** One product to buy: its details and offer token. */
    public static final class b_2 {
        public final g_2 a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public g_2 a;
            public String b;
        }
    }
}
