// Stand-in for Google Mobile Ads (the AdListener's wrapper, shortened to n3.l3_2).
package n3;

public final class l3_2 {
    public final g3.c_2 a;

    public l3_2(g3.c_2 a) {
        this.a = a;
    }
}
