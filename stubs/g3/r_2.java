// Stand-in for Google Mobile Ads (VideoOptions, shortened to g3.r_2, with its builder).
package g3;

public final class r_2 {
    public r_2(a_2 builder) {
    }

    public static final class a_2 {
        // Start muted.
        public boolean a;
    }
}
