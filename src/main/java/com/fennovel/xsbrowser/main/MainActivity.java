/*
 * Hosts the browser home screen by creating a HomePresenter and serving as its HomeView, which
 * adds, shows, hides and removes BrowserTabFragment instances in the frame_homepage container.
 * Input reaches the presenter from three places: SearchTracker text changes, the tab switcher's
 * callbacks, and a pending URL checked on each resume. An EmptyHolder event on the EventBus opens
 * the tab switcher. The back key goes first to the presenter, then to closing the switcher, and
 * last to a press-twice exit. The bus subscription, the SearchTracker registration and the ad
 * loader are released in onDestroy.
 */
package com.fennovel.xsbrowser.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.BrowserTabFragment;
import com.fennovel.xsbrowser.browser.browsertab.TabSwitchLayout;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

import io.reactivex.rxjava3.functions.Consumer;
import app.ad.flow.AdContainer;
import app.ad.config2.AdManager;
import app.ad.gate.SimpleAdLoader;
import lib.base.common.ui.statusbar.StatusBarUtils;
import app.base.common.bus.EventBus;
import com.dorromex.baselib.utils.StringUtils;
import com.dorromex.baselib.utils.ToastUtils;
import app.common.EmptyHolder;
import lib.browser.app.home.mvp.HomePresenter;
import lib.browser.app.home.mvp.HomeView;
import lib.browser.app.search.SearchTracker;

@Route(path = "/browser/homepage")
public class MainActivity extends BaseNightModeActivity implements HomeView, SearchTracker.SearchListener {

    /**
     * Created only in initTableAd and only when one of the two ad slots is enabled, so it can stay
     * null, which onDestroy checks.
     */
    public SimpleAdLoader tableAdLoader;

    public HomePresenter presenter;
    public TabSwitchLayout tabSwitchLayout;
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    public long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        presenter = new HomePresenter(this);
        // Starts with the new-tab flag cleared; onAddClick sets it to true when the user asks for
        // another tab.
        presenter.setNewTab(false);
        // Must run before initListeners, which attaches listeners to tabSwitchLayout and would
        // fail on a null field.
        initTabSwitchLayout();
        initListeners();
        StatusBarUtils.setStatusColor(this, StringUtils.getColor(R.color.shallowBlue));
        initTableAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are undone here so the bus and the SearchTracker singleton stop calling into this
        // destroyed activity.
        EventBus.getInstance().unsubscribe(this);
        SearchTracker.getInstance().unregister();
        //释放表格广告
        if (tableAdLoader != null) {
            tableAdLoader.release();
        }
    }

    @Override
    public void addFragment(BrowserTabFragment browserTab, boolean animate) {
        if (browserTab == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_in, 0);
        }
        // commitNow applies the add before returning, so a later showFragment or hideFragment
        // already sees isAdded() as true.
        fragmentTransaction.add(R.id.frame_homepage, browserTab).commitNow();
    }

    @Override
    public void showFragment(BrowserTabFragment browserTab) {
        if (browserTab == null) {
            return;
        }
        // A fragment that is not attached is skipped, because the manager has nothing to show;
        // hide and remove follow the same rule.
        if (browserTab.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(browserTab).commitNow();
        }
    }

    @Override
    public void hideFragment(BrowserTabFragment browserTab) {
        if (browserTab == null) {
            return;
        }
        if (browserTab.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(browserTab).commitNow();
        }
    }

    @Override
    public void removeFragment(BrowserTabFragment browserTab) {
        if (browserTab == null) {
            return;
        }
        if (browserTab.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(browserTab).commitNow();
        }
    }

    @Override
    public void updateTab(String url, String title) {
        if (presenter != null) {
            presenter.updateTab(url, title);
        }
    }

    @Override
    public void onSearchTextChanged(String searchText) {
        if (presenter != null) {
            presenter.onInputChanged(searchText);
        }
    }

    public final void initTabSwitchLayout() {
        tabSwitchLayout = findViewById(R.id.tab_switch_layout);
    }

    public final void initTableAd() {
        // The LY slot takes priority and VH is tried only when LY is disabled, so at most one
        // table ad is requested; only the LY request is marked hidden.
        if (AdManager.getInstance().isEnabled("10018tableLY")) {
            if (tableAdLoader == null) {
                tableAdLoader = new SimpleAdLoader();
            }
            AdContainer.AdRequestBuilder nativeBuilder = new AdContainer.AdRequestBuilder();
            nativeBuilder.setHidden(true);
            // 广告位id
            nativeBuilder.setTag("10018tableLY");
            AdContainer adContainer = nativeBuilder.build();
            tableAdLoader.load(this, adContainer);
        } else if (AdManager.getInstance().isEnabled("10018tableVH")) {
            if (tableAdLoader == null) {
                tableAdLoader = new SimpleAdLoader();
            }
            AdContainer.AdRequestBuilder nativeBuilder = new AdContainer.AdRequestBuilder();
            // 广告位id
            nativeBuilder.setTag("10018tableVH");
            AdContainer adContainer = nativeBuilder.build();
            tableAdLoader.load(this, adContainer);
        }
    }

    public final void initListeners() {
        SearchTracker.getInstance().register(this);
        // An empty listener still makes the layout clickable, so taps on it are consumed instead
        // of reaching the views behind it.
        tabSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tabSwitchLayout.setTabSwitchLayoutListener(new TabSwitchLayout.TabSwitchListener() {
            @Override
            public void onTabExited(int index) {
                if (presenter != null) {
                    presenter.exitTab(index);
                }
            }

            @Override
            public void onTabSwitched(int index) {
                if (presenter != null) {
                    presenter.switchTab(index);
                }
            }

            @Override
            public void onAddClick() {
                // Caps tabs at 8: with 8 open the toast shows, the new-tab flag is not set and the
                // switcher stays visible.
                if (presenter.getTabs() != null && presenter.getTabs().size() >= 8) {
                    ToastUtils.showToast("最多只能添加8个");
                    return;
                }
                if (presenter != null) {
                    presenter.setNewTab(true);
                }
                tabSwitchLayout.setVisibility(View.GONE);
            }

            @Override
            public void onRemoveClick() {
                if (presenter != null) {
                    presenter.removeAllTabs();
                }
            }

            @Override
            public void onBackClick() {
                tabSwitchLayout.setVisibility(View.GONE);
            }

        });
        // Any non-null EmptyHolder opens the switcher, but only while it is hidden, so repeated
        // events do not prepare and redraw the tabs again; prepareTabs runs before the list and
        // current index are read.
        EventBus.getInstance().subscribe(this, EmptyHolder.class, new Consumer<EmptyHolder>() {
            @Override
            public void accept(EmptyHolder holder) throws Throwable {
                if (holder != null) {
                    if (tabSwitchLayout.getVisibility() == View.GONE) {
                        tabSwitchLayout.setVisibility(View.VISIBLE);
                        presenter.prepareTabs();
                        tabSwitchLayout.showTabs(presenter.getTabs(), presenter.getCurrentIndex());
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is handled here, in order: presenter first, then closing
        // the switcher, then the exit check.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && KeyEvent.KEYCODE_BACK == keyCode) {
            if (presenter != null) {
                if (presenter.handleBack()) {
                    return true;
                }
            }
            if (tabSwitchLayout != null && tabSwitchLayout.getVisibility() == View.VISIBLE) {
                tabSwitchLayout.setVisibility(View.GONE);
                return true;
            }
            try {
                // Example: a hint shown at 10000 ms and a press at 11500 ms gives 1500 < 2000, so
                // the activity finishes; a press at 12500 ms gives 2500, so the hint shows again
                // and the time resets.
                if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                    finish();
                } else {
                    ToastUtils.showLongToast("再按一次返回键退出应用");
                    lastBackPressTime = System.currentTimeMillis();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The back press is consumed in every case, so the activity ends only through finish()
            // and never through the default handler.
            return true;
        }
        // Other keys and key-up events fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A URL left by another screen (bookmarks, history) opens in the current tab.
        String pendingUrl = SearchTracker.getInstance().takePendingUrl();
        if (!TextUtils.isEmpty(pendingUrl)) {
            // The URL is handed over as if it were typed, reusing the same presenter path as
            // search text.
            onSearchTextChanged(pendingUrl);
        }
    }

    @Override
    public void onBackToHome() {
        if (presenter != null) {
            presenter.backToHome();
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

}
