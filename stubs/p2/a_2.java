// Stand-in for the Google Play Billing library's AcknowledgePurchaseParams.
package p2;

public final class a_2 {
    /** The purchase token. */
    public String a;
}
