// Stand-in for the Google Play Billing library's stock BillingResults.
package p2;

public final class z_2 {
    // Service disconnected: the client is not ready.
    public static final f_2 a = new f_2(-1);
    // Feature not supported.
    public static final f_2 b = new f_2(-2);
    // Developer error: no product type.
    public static final f_2 e = new f_2(5);
    // Developer error: no purchase token.
    public static final f_2 g = new f_2(5);
    // Service disconnected.
    public static final f_2 j = new f_2(-1);
}
