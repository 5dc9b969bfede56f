// Stand-in for Google Mobile Ads (the native ad options' wrapper, shortened to o4.us).
package o4;

public final class us {
    public us(j3.d_2 options) {
    }
}
