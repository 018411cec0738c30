/*
 * Decelerating scroller for a ViewPager that ignores the duration it is asked for, so every page
 * change takes DURATION milliseconds.
 */
package com.brivetec.home.company_15.components;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * A ViewPager scroller whose page change always lasts the same short time.
 */
public class ViewPagerScroller extends Scroller {

    private static final int DURATION = 300; /// in milis

    public ViewPagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
