// Stand-in for the Google Play Billing library's BillingClient (shortened to p2.b_2): the client's base class.
package p2;

public abstract class b_2 {
}
