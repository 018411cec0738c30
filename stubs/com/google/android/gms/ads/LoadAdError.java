/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads); no network, ads load at once. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
