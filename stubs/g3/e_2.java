// Stand-in for Google Mobile Ads (AdRequest, shortened to g3.e_2): a is the request the loaders take.
package g3;

public class e_2 {
    public final n3.e2_2 a = new n3.e2_2(new n3.d2_2());
}
