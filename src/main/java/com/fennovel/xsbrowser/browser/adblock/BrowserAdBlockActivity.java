/*
 * Settings screen for ad blocking. A switch reads and writes the enabled flag in BrowserConfig,
 * and a list shows the blocked hosts loaded from ADBlockDatabase. Deleting a row removes it from
 * the adapter and removes its host from AdBlockRules. onCreate binds the views, sets up the
 * switch, and then fills the list.
 */
package com.fennovel.xsbrowser.browser.adblock;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.database.ADBlockDatabase;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.recycler.BaseViewHolder;
import com.dorromex.baselib.widget.SwitchView;
import com.dorromex.baselib.widget.TitleBar;

import app.data.entity.AdBlockEntity;
import app.browser.core.feature.BrowserConfig;
import app.browser.main.manager.adblock.AdBlockRules;

import java.util.List;

/**
 * Browser AD Block page with route "/browser/adBlock"
 */
@Route(path = "/browser/adBlock")
public class BrowserAdBlockActivity extends BaseNightModeActivity {

    public TitleBar titleBar;
    public SwitchView adBlockSwitch;
    public RecyclerView recyclerView;
    public UserAdBlockAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_block);

        initStatusBar();

        adBlockSwitch = findViewById(R.id.switch_view);
        recyclerView = findViewById(R.id.recycler_ad_block);
        titleBar = findViewById(R.id.title_bar_ad_block);
        titleBar.setLeftButtonClickListener(new TitleBar.LeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });

        initSwitch();

        initRecycler();
    }

    public final void initStatusBar() {
        // Draws the status bar into the layout's placeholder status_bar_view with a transparent
        // background and a dark font.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status_bar_view))
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0)
                .init();
    }

    public final void initRecycler() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserAdBlockAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnChildClickListener(new BaseViewHolder.OnChildClickListener<AdBlockEntity>() {
            @Override
            public void onChildClick(View v, AdBlockEntity adBlockEntity, int position) {
                // Only the delete icon acts; clicks on the row's other child views are ignored.
                if (v.getId() == R.id.img_del) {
                    // Delete item; the bound position is stale once an earlier row is gone
                    adapter.removeItem(adapter.dataList.indexOf(adBlockEntity));

                    // Removes the host from the rule set after the row leaves the list, using the
                    // entity captured when the row was bound.
                    AdBlockRules.getInstance().remove(adBlockEntity.getHost());
                }
            }
        });

        // Get all entities
        List<AdBlockEntity> entities = ADBlockDatabase
                .getInstance()
                .adBlockDao()
                .getAllEntities();

        adapter.setData(entities);
    }

    public final void initSwitch() {
        // The switch starts from the stored flag, so it shows the current setting each time the
        // screen opens.
        adBlockSwitch.setOpened(BrowserConfig.getInstance().isAdBlockEnabled());
        adBlockSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Each toggle both sets the switch's shown state and writes the flag, keeping the
                // view and the setting in step.
                view.setOpened(true);
                BrowserConfig.getInstance().setAdBlockEnabled(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                BrowserConfig.getInstance().setAdBlockEnabled(false);
            }
        });

    }
}
