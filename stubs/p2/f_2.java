// Stand-in for the Google Play Billing library's BillingResult.
package p2;

public final class f_2 {
    /** The response code: 0 ok, 1 user canceled, negative for service and support errors. */
    public final int a;

    public f_2(int responseCode) {
        this.a = responseCode;
    }
}
