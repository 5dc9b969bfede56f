// Stand-in for Google Mobile Ads (LoadAdError, shortened to g3.k_2; ads.LoadAdError is its plain name).
package g3;

public class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
