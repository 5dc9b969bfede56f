// Stand-in for Google Mobile Ads (the native ad listener's wrapper, shortened to o4.q20).
package o4;

public final class q20 {
    public final u3.b_2.c_2 a;

    public q20(u3.b_2.c_2 a) {
        this.a = a;
    }
}
