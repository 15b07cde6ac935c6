/*
 * Lists the hot words kept by HotWordManager and turns a tap into a search. onCreate binds the
 * views first, because initRecyclerView uses the recyclerView field that initViews fills. The
 * adapter receives the word list once, when the screen is created. Tapping a row hands the word to
 * SearchEngineManager and then opens the /browser/homepage route.
 */
package com.fennovel.xsbrowser.browser.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.search.adapter.HotWordListAdapter;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.hotword.HotWordManager;
import com.browser.app.search.engine.SearchEngineManager;

@Route(path = "/browser/hotWordList")
public class HotWordListActivity extends BaseNightModeActivity {

    public RecyclerView recyclerView;
    public HotWordListAdapter adapter;
    public ImageView backButton;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_word_list);
        initViews();
        initRecyclerView();
        initStatusBar();
    }

    public final void initStatusBar() {
        // Light status bar icons over a fully transparent bar, unlike the dark icons on the
        // settings and about screens.
        ImmersionBar.with(this).
                statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .statusBarAlpha(0)
                .init();
    }

    public final void initRecyclerView() {
        adapter = new HotWordListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setData(HotWordManager.getInstance().getWords());
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<HotWordBean.Word>() {
            @Override
            public void onItemClick(HotWordBean.Word model, int position) {
                // A null item searches nothing, but the tap still navigates to the homepage.
                if (null  != model) {
                    SearchEngineManager.getInstance().search(model.getWord());
                }
                // Navigation runs on every tap, after the search call when the row has a word.
                ARouter.getInstance().build("/browser/homepage").navigation();
            }
        });
    }



    public final void initViews() {
        recyclerView = findViewById(R.id.recycler_hot_list);
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
