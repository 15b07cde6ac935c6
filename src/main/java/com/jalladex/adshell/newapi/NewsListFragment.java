/*
 * A fragment that shows one news channel of an ad place in a refreshable list. The place id and
 * channel id come in the arguments set by newInstance. A FeedPresenter loads pages: page 1 on the
 * first onResume and on pull to refresh, the next page on load more. Each result goes back through
 * onSuccess, which adds ad rows and then replaces or appends the adapter's data, or through
 * onFailure.
 */
package com.jalladex.adshell.newapi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.baselib.base.BaseFragment;
import com.fennovel.jmbrowser.R;
import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.adapter.NewsAdapter;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;
import com.jalladex.adshell.newapi.adapter.model.NewsAdModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ad.config2.AdManager;
import app.ad.cpu.CpuNewsAd;
import app.user.UserManager;
import news.feed.FeedCallback;
import news.feed.FeedPresenter;

/**
 * The news list of one channel of an ad place: page 1 when first shown and on pull to refresh,
 * the next page on load more. Unless the user is VIP, an ad row of the place's sources follows
 * every AD_INTERVAL news rows.
 */
public class NewsListFragment extends BaseFragment implements FeedCallback {
    public static final String ARG_PLACE_ID = "arg_place_id";
    public static final String ARG_CHANNEL_ID = "arg_channel_id";
    /**
     * Ads are counted per page: a page of 12 news rows gets ads after the 5th and 10th rows, 14
     * rows in all, and a second page starts counting again at its first row.
     */
    public static final int AD_INTERVAL = 5;

    public String placeId;
    public String channelId;
    public FeedPresenter presenter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    /**
     * Keeps the first load until the fragment is first resumed, and only once; later loads come
     * from the refresh layout.
     */
    public boolean loaded;

    public static NewsListFragment newInstance(String placeId, String channelId) {
        Bundle args = new Bundle();
        args.putString(ARG_PLACE_ID, placeId);
        args.putString(ARG_CHANNEL_ID, channelId);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initView(View rootView) {
        placeId = getArguments().getString(ARG_PLACE_ID);
        channelId = getArguments().getString(ARG_CHANNEL_ID);
        refreshLayout = rootView.findViewById(R.id.refresh_layout_news);
        recyclerView = rootView.findViewById(R.id.recycler_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Both lambdas read presenter when a gesture fires, not when they are set, so it only has
        // to exist by the first refresh or load more.
        refreshLayout.setOnRefreshListener(layout -> presenter.loadNews(channelId, true));
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadNews(channelId, false));
    }

    @Override
    public void initData() {
        presenter = new FeedPresenter(getContext(), this, placeId);
        presenter.setBaiduLoader(new CpuNewsAd(getContext(), placeId));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            refresh();
        }
    }

    public void refresh() {
        // Does nothing before initData has made the presenter.
        if (presenter != null) {
            recyclerView.scrollToPosition(0);
            presenter.loadNews(channelId, true);
        }
    }

    @Override
    public void onSuccess(List<IYYNewsModel> results, int count, boolean refresh) {
        // A result can arrive after the view is gone; the views it would touch no longer exist
        // then.
        if (getView() == null) {
            return;
        }
        List<IYYNewsModel> rows = new ArrayList<>();
        AdBean.AdPlace place = AdManager.getInstance().getAdPlace(placeId);
        // Ad rows are added only when the user is not VIP and the place has at least one ad
        // source; every ad row shares the same source list.
        boolean ads = !UserManager.getInstance().isVip() && place != null && place.getAdList() != null
                && !place.getAdList().isEmpty();
        for (int i = 0; results != null && i < results.size(); i++) {
            rows.add(results.get(i));
            if (ads && (i + 1) % AD_INTERVAL == 0) {
                rows.add(new NewsAdModel(place.getAdList()));
            }
        }
        // Refresh replaces the list and ends the refresh spinner; load more appends and ends the
        // load-more footer.
        if (refresh) {
            adapter.setData(rows);
            refreshLayout.finishRefresh();
        } else {
            adapter.appendData(rows);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFailure() {
        if (getView() != null) {
            // Both states are ended as failed, since the failure does not say which kind of load
            // it was.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }
}
