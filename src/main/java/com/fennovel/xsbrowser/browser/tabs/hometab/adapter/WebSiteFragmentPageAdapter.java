/*
 * Hands a fragment list, supplied by the caller, to a ViewPager by index, and resumes only the
 * page currently on screen.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the home website grid.
 */
public class WebSiteFragmentPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public WebSiteFragmentPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps the off-screen pages at most STARTED, so
        // only the visible page receives onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..size-1; the constructor keeps the caller's list by reference, so
        // changes to it become visible here.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
