package com.fennovel.xsbrowser.browser.tabs.videotab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.NewsTabAdapter;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.dorromex.ad.newapi.NormalNewListFragment;

import app.ad.config2.AdManager;
import news.feed.FeedType;

import java.util.ArrayList;
import java.util.List;

/**
 * Video tab: one news-list page per video channel, with tabs titled by channel.
 */
public class VideoTabFragment extends BaseTabFragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public NewsTabAdapter newsTabAdapter;

    public static VideoTabFragment newInstance() {
        return new VideoTabFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_video;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        tabLayout = rootView.findViewById(R.id.tab_layout_video);
        viewPager = rootView.findViewById(R.id.view_pager_news);
    }

    @Override
    public void onTabShown() {
        updateStatusBar();
    }

    public final void updateStatusBar() {
        if (getView() != null) {
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).statusBarColor(R.color.transparent).statusBarAlpha(0).init();
        }
    }

    public final void initTabs() {
        List<AdBean.Channel> channels = AdManager.getInstance().getChannels("", FeedType.VIDEO);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A null channel list or null entries leave the pager empty or shorter rather than
        // failing.
        if (channels != null) {
            for (AdBean.Channel info : channels) {
                if (info != null) {
                    // Fragments and titles are added together so tab index and page index stay
                    // aligned.
                    fragments.add(NormalNewListFragment.newInstance("", info.getChannelId()));
                    titles.add(info.getTitle());
                }
            }
        }
        newsTabAdapter = new NewsTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(newsTabAdapter);
        // Keeps every channel page alive, so switching tabs does not rebuild the lists.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Must follow setAdapter, since the tab layout reads its tabs from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTabs();
        updateStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only re-shown tabs repaint the status bar.
        if (!hidden) {
            updateStatusBar();
        }
    }
}
