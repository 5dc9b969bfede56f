// Stand-in for Google Mobile Ads (the built ad request, shortened to n3.e2_2).
package n3;

public final class e2_2 {
    public e2_2(d2_2 builder) {
    }
}
