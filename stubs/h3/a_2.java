// Stand-in for Google Mobile Ads (AdManagerAdRequest, shortened to h3.a_2, with its builder a_3).
package h3;

public final class a_2 extends g3.e_2 {
    public a_2(a_3 builder) {
    }

    public static final class a_3 {
    }
}
