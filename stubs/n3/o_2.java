// Stand-in for Google Mobile Ads (the holder of its client, shortened to n3.o_2).
package n3;

public final class o_2 {
    public static final o_2 f = new o_2();
    public final m_2 b = new m_2();
}
