/*
 * Shows one page of up to six operation entries in a six-column grid, taking its slice of a shared
 * list by the page index stored in its arguments. newInstance packs a list and an index into a
 * Bundle. initView finds the RecyclerView, and onActivityCreated then calls loadWebsites. That
 * method reads the list from AdManager and falls back to parsing AdConfig.DEFAULT_JSON when
 * AdManager returns null.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalladex.adshell.http.AdBean;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.WebsiteAdapter;
import com.dorromex.baselib.base.BaseFragment;

import app.ad.config2.AdManager;
import app.ad.config.AdConfig;
import app.util.JsonUtils;

import java.io.Serializable;
import java.util.List;

public class WebsiteFragment extends BaseFragment {
    private static final String ARG_URL_LIST = "arg_data";
    private static final String ARG_POSITION = "arg_position";

    /**
     * The list is stored only when non-null and must be Serializable at runtime, or the cast
     * throws ClassCastException; the position is always stored.
     */
    public static WebsiteFragment newInstance(List<AdBean.OperationData> urlList, int position) {
        Bundle args = new Bundle();
        if (urlList != null) {
            args.putSerializable(ARG_URL_LIST, (Serializable) urlList);
        }
        args.putInt(ARG_POSITION, position);
        WebsiteFragment fragment = new WebsiteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_page_website;
    }

    /**
     * Set in initView and used by loadWebsites to attach the layout manager and adapter.
     */
    public RecyclerView recyclerView;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        recyclerView = rootView.findViewById(R.id.recycler_website);
    }

    public final void loadWebsites() {
        List<AdBean.OperationData> list = AdManager.getInstance().getOperationData("10018operationKB");
        if (list == null) {
            // Fall back to the bundled default configuration
            String defaultJson = AdConfig.DEFAULT_JSON;
            AdBean.AdSource config = JsonUtils.fromJson(defaultJson, AdBean.AdSource.class);
            if (config != null) {
                list = config.getOperationData();
            }
        }
        // An empty or still-missing list leaves the grid with no adapter at all.
        if (list == null || list.size() == 0) {
            return;
        }
        int position = getArguments().getInt(ARG_POSITION, 0);
        int itemCountPerPage = 6;
        // Pages hold six entries each. With 10 entries, position 1 gives start min(6,9)=6 and end
        // min(12,10)=10, so four items. Clamping start to size-1 keeps it no greater than end when
        // the position runs past the data: position 2 gives start 9 and end 10.
        int start = Math.min(position * itemCountPerPage, list.size() - 1);
        int end = Math.min((position + 1) * itemCountPerPage, list.size());
        // subList returns a view backed by the source list, not a copy.
        List<AdBean.OperationData> realList = list.subList(start, end);
        // Six columns with at most six items puts a page on a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        WebsiteAdapter adapter = new WebsiteAdapter();
        recyclerView.setAdapter(adapter);
        if (getArguments() != null) {
            adapter.setData(realList);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity is created, so the RecyclerView found in initView is already
        // set.
        loadWebsites();
    }
}
