/*
 * Hosts the bookmark and history pages in a ViewPager with tabs, and keeps a single edit mode
 * across both. onCreate must run setContentView, then initViews, initTabs and initListeners in
 * that order, since each later step uses views or fragments set by an earlier one. The edit button
 * puts both fragments into edit mode. When either fragment reports a delete or completion, its
 * listener takes the other fragment out of edit mode too, while the reporting fragment leaves edit
 * mode on its own. The isEdit flag and the edit button label are flipped by toggleEditMode, traced
 * there.
 */
package com.fennovel.xsbrowser.browser.bookmark;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏和历史页面
 */
@Route(path = "/browser/bookmark")
public class HistoryAndBookmarkActivity extends BaseNightModeActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView backButton;
    public TextView editButton;

    public BookmarkFragment bookmarkFragment;
    public WebHistoryFragment historyFragment;

    /**
     * Flipped by toggleEditMode; every caller sets it just before the flip, so the result is
     * always known.
     */
    public boolean isEdit;

    /**
     * Looks up status_bar_view, so it needs setContentView to have run; it makes the status bar
     * transparent with dark text.
     */
    public final void initStatusBar() {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.status_bar_view))
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0f)
                .init();
    }

    /**
     * Both fragments are created once here, or taken from the fragment manager when it restored
     * them after a recreation, and these same instances go to the pager. The bookmarkFragment and
     * historyFragment fields therefore refer to the pages on screen.
     */
    public final void initTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabs = new ArrayList<>();

        // The pager finds restored pages by the tag FragmentPagerAdapter gave them and shows those.
        Fragment restoredBookmarks = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":0");
        bookmarkFragment = restoredBookmarks != null ? (BookmarkFragment) restoredBookmarks : BookmarkFragment.newInstance();
        // Whichever page reports, the other page also leaves edit mode here. The reporting page
        // leaves edit mode by itself right after this listener returns.
        bookmarkFragment.setListener(new BookmarkFragment.OnBookmarkActionListener() {
            @Override
            public void onDelete() {
                // Set false first so that toggleEditMode flips it to true and restores the 编辑
                // (edit) label.
                isEdit = false;
                toggleEditMode();
                if (historyFragment != null) {
                    historyFragment.setEditMode(false);
                }
            }

            @Override
            public void onComplete() {
                isEdit = false;
                toggleEditMode();
                if (historyFragment != null) {
                    historyFragment.setEditMode(false);
                }
            }
        });
        Fragment restoredHistory = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":1");
        historyFragment = restoredHistory != null ? (WebHistoryFragment) restoredHistory : WebHistoryFragment.newInstance();
        historyFragment.setListener(new WebHistoryFragment.OnHistoryActionListener() {
            @Override
            public void onDelete() {
                isEdit = false;
                toggleEditMode();
                if (bookmarkFragment != null) {
                    bookmarkFragment.setEditMode(false);
                }
            }

            @Override
            public void onComplete() {
                isEdit = false;
                toggleEditMode();
                if (bookmarkFragment != null) {
                    bookmarkFragment.setEditMode(false);
                }
            }
        });

        // The add order fixes pages 0 and 1. These must match the tag positions searched above and
        // the titles 收藏 (bookmarks) and 历史 (history).
        fragmentList.add(bookmarkFragment);
        fragmentList.add(historyFragment);
        tabs.add("收藏");
        tabs.add("历史");

        viewPager.setAdapter(new BookmarkHistoryAdapter(getSupportFragmentManager(), fragmentList, tabs));
        // The tabs take their titles from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Must run before initTabs and initListeners, which use viewPager, tabLayout, backButton and
     * editButton.
     */
    public final void initViews() {
        viewPager = findViewById(R.id.vp_content);
        tabLayout = findViewById(R.id.tab_layout);
        backButton = findViewById(R.id.img_back);
        editButton = findViewById(R.id.tv_edit_mode);
    }

    public final void initListeners() {
        backButton.setOnClickListener(v -> finish());

        // Both pages enter edit mode. toggleEditMode then flips isEdit from true to false and
        // empties the edit button's text while editing goes on.
        editButton.setOnClickListener(v -> {
            isEdit = true;
            if (bookmarkFragment != null) {
                bookmarkFragment.setEditMode(true);
            }
            if (historyFragment != null) {
                historyFragment.setEditMode(true);
            }
            toggleEditMode();
        });
    }
    /**
     * Flips isEdit and sets the matching label: true becomes false with an empty label, and false
     * becomes true with 编辑. Because callers set isEdit beforehand, the edit click ends with false
     * and a blank button. A fragment's delete or complete ends with true and 编辑 shown again.
     */
    public final void toggleEditMode() {
        if (isEdit) {
            isEdit = false;
            editButton.setText("");
        } else {
            isEdit = true;
            editButton.setText("编辑");
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_bookmarkl);

        initStatusBar();
        initViews();
        initTabs();
        initListeners();

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Serves the fixed page list built in initTabs. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
     * only the page on screen reach the resumed state; the other page stops at started.
     */
    public static class BookmarkHistoryAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;
        public List<String> titles;

        public BookmarkHistoryAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return fragments != null ? fragments.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments != null ? fragments.get(position) : null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles != null ? titles.get(position) : "";
        }
    }


}
