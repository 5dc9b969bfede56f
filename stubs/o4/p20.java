// Stand-in for Google Mobile Ads (the loaded native ad, shortened to o4.p20): it carries no assets.
package o4;

public final class p20 extends u3.b_2 {
    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public a_3 d() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }
}
