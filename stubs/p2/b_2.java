// Stand-in for one shortened type that two outside SDKs name alike: the Google Mobile Ads
// full-screen content callback and the Play Billing client's base class.
package p2;

public abstract class b_2 {
    // The full-screen ad failed to show.
    public void p(g3.a_2 adError) {
    }

    // The full-screen ad was shown.
    public void s() {
    }

    // The full-screen ad was dismissed.
    public void n() {
    }
}
