// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest, with its Builder): a is the request the loaders take.
package com.google.android.gms.ads;

public class AdRequest {
    public final n3.e2_2 a = new n3.e2_2(new n3.d2_2());

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
