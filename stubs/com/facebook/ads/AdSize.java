// Stand-in for Meta Audience Network (com.facebook.ads.AdSize): the stand-in banner has no size.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
