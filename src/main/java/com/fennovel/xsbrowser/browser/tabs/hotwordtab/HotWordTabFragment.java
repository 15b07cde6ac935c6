/*
 * Tab that lists hot search words and runs a search when one is tapped. onActivityCreated sets a
 * dark-font, transparent status bar and then builds the list. It creates the adapter, wires the
 * click handler, and asks HotWordManager to fetch words; the fetch callback pushes the manager's
 * current words into the adapter. The status bar is reapplied whenever the tab is shown through
 * onTabShown or unhidden, and unhiding also refetches the words.
 */
package com.fennovel.xsbrowser.browser.tabs.hotwordtab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.search.adapter.HotWordListAdapter;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.hotword.HotWordManager;
import com.browser.app.search.engine.SearchEngineManager;
import app.log.Logger;

public class HotWordTabFragment extends BaseTabFragment {
    public RecyclerView recyclerView;
    /**
     * Created in initRecyclerView; the callback in refreshHotWordList dereferences it, so a
     * refresh needs initRecyclerView to have run first.
     */
    public HotWordListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_hot_word;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        recyclerView = rootView.findViewById(R.id.recycler_hot_list);
    }

    @Override
    public void onTabShown() {
        updateStatusBar();
    }

    public final void updateStatusBar() {
        // Skipped while the fragment has no view, such as before its view is created or after it
        // is destroyed.
        if (getView() != null) {
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).statusBarColor(R.color.transparent).statusBarAlpha(0).init();
        }
    }

    public final void initRecyclerView() {
        adapter = new HotWordListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<HotWordBean.Word>() {
            @Override
            public void onItemClick(HotWordBean.Word word, int position) {
                // Null rows are ignored; otherwise the word text goes to SearchEngineManager.
                if (word != null) {
                    SearchEngineManager.getInstance().search(word.getWord());
                }
            }
        });
        // The fetch runs last, so the adapter it fills is already created and attached.
        refreshHotWordList();
    }

    public final void refreshHotWordList() {
        Logger.log("refreshHotWordList");
        HotWordManager.getInstance().fetchWords(new HotWordManager.LoadCallback() {
            @Override
            public void onLoaded() {
                // The callback reads the words back from the manager instead of receiving them, so
                // the adapter shows whatever list the manager holds at that moment.
                adapter.setData(HotWordManager.getInstance().getWords());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateStatusBar();
        initRecyclerView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only revealing the tab does extra work; hiding it does nothing beyond the superclass.
        if (!hidden) {
            updateStatusBar();
            refreshHotWordList();
        }
    }
}
