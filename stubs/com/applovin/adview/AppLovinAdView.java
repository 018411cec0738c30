/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk); no network, ads load at once. */
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdSize;

/** A banner is a labelled box. */
public class AppLovinAdView extends TextView {
    /**
     * The banner size is ignored in this stub; the view is only a labelled box.
     */
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
    }

    /**
     * Does nothing in this stub, unlike the real SDK, which fetches a banner.
     */
    public void loadNextAd() {
    }
}
