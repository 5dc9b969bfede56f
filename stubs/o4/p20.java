// Stand-in for Google Mobile Ads (the loaded native ad, shortened to o4.p20): it carries no assets.
package o4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class p20 extends NativeAd {
    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }
}
