// Stand-in for Google Mobile Ads (NativeAdOptions, shortened to j3.d_2, with its builder).
package j3;

public final class d_2 {
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
        // The video options.
        public g3.r_2 e;
    }
}
