// Stand-in for Google Mobile Ads (AdSize, shortened to g3.f_2): a banner's width and height in dp.
package g3;

public final class f_2 {
    public static final f_2 BANNER = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
