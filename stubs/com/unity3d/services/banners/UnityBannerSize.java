// Stand-in for Unity Ads (com.unity3d.services.banners.UnityBannerSize): the stand-in banner has no size.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
