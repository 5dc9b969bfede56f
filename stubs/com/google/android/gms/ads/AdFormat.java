// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdFormat): the ad format.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
