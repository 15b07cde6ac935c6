/*
 * Builds a lighter home tab without a news feed: a search row and a rotating hot-word looper that
 * both open search, and a six-column grid of website shortcuts. onActivityCreated styles the
 * status bar, requests the hot words and fills the grid, and onHiddenChanged restyles the status
 * bar whenever the tab is shown again.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.jalladex.adshell.http.AdBean;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.homepage.widget.looper.SearchLooperView;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.WebsiteAdapter;
import com.dorromex.baselib.recycler.BaseAdapter;

import app.ad.config2.AdManager;
import app.util.JsonUtils;
import app.hotword.HotWordManager;
import app.ad.config.AdConfig;
import lib.browser.app.search.SearchTracker;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

/**
 * 没有新闻列表的首页
 */
public class NoNewsHomeTabFragment extends BaseTabFragment {


    public RelativeLayout searchLayout;
    public SearchLooperView searchLooperView;
    public RecyclerView websiteRecycler;

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static NoNewsHomeTabFragment newInstance() {
        Bundle bundle = new Bundle();
        NoNewsHomeTabFragment fragment = new NoNewsHomeTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_home_no_news;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        searchLayout = view.findViewById(R.id.rel_search);
        websiteRecycler = view.findViewById(R.id.recycler_website);
        searchLooperView = view.findViewById(R.id.looper_view_home);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The looper and the search row open search the same way, with empty arguments.
        searchLooperView.setOnClickListener(v -> {
            SearchTracker.getInstance().openSearch("", "");
        });
        searchLayout.setOnClickListener(v -> {
            SearchTracker.getInstance().openSearch("", "");
        });
    }

    @Override
    public void onTabShown() {
    }

    public static SearchLooperView getSearchLooperView(NoNewsHomeTabFragment self) {
        return self.searchLooperView;
    }

    /**
     * Places the status bar behind the layout's status_bar_view, always with dark icons on a
     * transparent bar. It is skipped while there is no view.
     */
    public final void setupStatusBar() {
        if (getView() != null) {
            ImmersionBar.with(getActivity())
                   .statusBarView(getView().findViewById(R.id.status_bar_view))
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.transparent)
                    .statusBarAlpha(0f)
                    .init();
        }
    }

    /**
     * Requests 4 hot words once fetching finishes; a null or empty result keeps the looper's
     * current words.
     */
    public final void loadLooperData() {
        HotWordManager.getInstance().fetchWords(new HotWordManager.LoadCallback() {
            @Override
            public void onLoaded() {
                List<HotWordBean.Word> words = HotWordManager.getInstance().pickWords(4);
                if (!CollectionUtils.isEmpty(words)) {
                    getSearchLooperView(NoNewsHomeTabFragment.this).setLooperData(words);
                }
            }
        });
    }

    /**
     * Uses the same data source and DEFAULT_JSON fallback as the news home tab, and returns
     * without an adapter when both are null. At most 12 entries are shown: 20 entries become the
     * first 12, laid out as two rows of 6. The trimmed list is a subList view of the source list,
     * not a copy.
     */
    public final void loadWebsites() {
        List<AdBean.OperationData> data = AdManager.getInstance().getOperationData("10018operationKB");
        if (data == null) {
            AdBean.AdSource adSource = JsonUtils.fromJson(AdConfig.DEFAULT_JSON,
                    AdBean.AdSource.class);
            if (adSource != null) {
                data = adSource.getOperationData();
            }
        }
        if (data == null) {
            return;
        }
        int count = 12;
        if (data.size() > count) {
            data = data.subList(0, count);
        }
        BaseAdapter<AdBean.OperationData, WebsiteAdapter.WebsiteViewHolder> adapter = new WebsiteAdapter();
        websiteRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        websiteRecycler.setAdapter(adapter);
        adapter.setData(data);
    }

    /**
     * Reapplies the status bar only when the tab becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setupStatusBar();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Status bar first, then the asynchronous hot-word request, then the grid, which is filled
        // synchronously.
        super.onActivityCreated(savedInstanceState);
        setupStatusBar();
        loadLooperData();
        loadWebsites();
    }
}
