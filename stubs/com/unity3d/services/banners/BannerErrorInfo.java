/* Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads); no network, ads load at once. */
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
