/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads); no network, ads load at once. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Width and height are dropped in this stub; the real class keeps them.
     */
    public AdSize(int width, int height) {
    }
}
