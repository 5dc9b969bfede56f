// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAdOptions, with its Builder).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
        // The video options.
        public com.google.android.gms.ads.VideoOptions e;
    }
}
