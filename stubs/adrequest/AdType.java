// Stands for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): the ad format.
package adrequest;

public enum AdType {
    INTERSTITIAL,
    REWARDED
}
