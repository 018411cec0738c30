/*
 * Feeds a ViewPager from a fixed list of FragmentSlideShow pages: getItem returns the fragment at
 * that position in the list and getCount returns the list's size.
 */
package com.brivetec.home.company_15.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivetec.home.company_15.fragment.FragmentSlideShow;

import java.util.List;

/**
 * One page per slide fragment.
 */
public class SlideShowAdapter extends FragmentStatePagerAdapter {

    private final List<FragmentSlideShow> fragments;

    public SlideShowAdapter(FragmentManager fm, List<FragmentSlideShow> fragments) {
        // With this behaviour only the page on screen reaches the resumed state, and neighbouring
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
