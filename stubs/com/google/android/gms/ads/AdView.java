/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads); no network, ads load at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner is a labelled box. */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Does nothing in this stub, unlike the real view, which requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
