/*
 * ViewPager page animation driven by each page's position: 0 is centred, -1 is one page to the
 * left and 1 is one page to the right.
 */
package com.brivetec.home.company_15.components;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The page moving left slides away; the page coming from the right fades in and grows from behind.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Pages more than one page away are made invisible.
        if (position < -1 || position > 1) {
            view.setAlpha(0f);
        } else if (position <= 0) {
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else {
            // Scale runs from 1 at position 0 down to MIN_SCALE at 1; for example, position 0.5
            // gives 0.75 + 0.25 × 0.5 = 0.875 and alpha 0.5.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            view.setAlpha(1 - position);
            // Cancels the pager's own sliding, so the incoming page stays in place behind and
            // appears only by fading and growing.
            view.setTranslationX(view.getWidth() * -position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
