// Stand-in for Google Mobile Ads (the holder of its flag table, shortened to n3.p_2).
package n3;

public final class p_2 {
    public static final p_2 d = new p_2();
    public final o4.kq c = new o4.kq();
}
