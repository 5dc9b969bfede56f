// Stand-in for Google Mobile Ads (one of its feature flags, shortened to o4.tr): every flag is off.
package o4;

public final class tr {
    public static final tr i = new tr(), l = new tr();

    public Object d() {
        return Boolean.FALSE;
    }
}
