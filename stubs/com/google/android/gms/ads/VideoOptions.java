// Stand-in for Google Mobile Ads (com.google.android.gms.ads.VideoOptions, with its Builder).
package com.google.android.gms.ads;

public final class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    public static final class Builder {
        // Start muted.
        public boolean a;
    }
}
