/*
 * Hosts the browser home screen: it builds a four-item bottom navigation bar, switches child tabs
 * through the TabManager presenter into the frame_content container, and shows an optional corner
 * ad image. bindListeners uses the views that initViews finds, and registers an EventBus
 * subscriber plus listeners on the window-count and browser-config singletons. Each of those
 * callbacks rebuilds one navigation item and passes it to updateItem. onActivityCreated then fills
 * the bar and loads the ad, and the adClosed flag set by the close button stops later showRightAd
 * calls from loading it again. onDestroy unsubscribes, and clears each singleton listener only if
 * it still belongs to this fragment.
 */
package com.fennovel.xsbrowser.browser.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.jalladex.adshell.http.AdBean;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.bottombar.BottomNavigationBar;
import com.fennovel.xsbrowser.widget.night.NightChangeView;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;

import app.ad.flow.jump.AdClickHandler;
import app.ad.config2.AdManager;
import app.browser.core.feature.BrowserConfig;
import app.browser.core.feature.BrowserConfigListener;
import app.browser.core.feature.window.WindowCountListener;
import app.browser.core.feature.window.WindowCountManager;
import app.browser.core.ui.navigation.NavigationItem;
import app.browser.core.ui.navigation.NavigationItemListener;
import app.browser.core.widget.navigation.RepeatClickListener;
import app.base.display.DensityUtils;
import app.base.common.bus.EventBus;
import app.common.base.image.ImageLoader;

import app.common.ConstantsHolder;
import app.common.EmptyHolder;
import app.common.ResultCode;
import app.menu.BottomMenuDialog;
import app.stat.StatEvent;
import app.stat.StatHelper;
import app.tab.TabContainer;
import app.tab.TabManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomepageFragment extends BaseMvpFragment<TabManager> implements TabContainer {

    /**
     * The corner ad image. showRightAd loads its picture, click action and size, and the close
     * button hides it.
     */
    public ImageView adImageView;
    public ImageView adCloseView;

    /**
     * The arguments Bundle is empty, so the fragment's state comes only from its lifecycle methods
     * and the singletons it reads.
     */
    public static HomepageFragment newInstance() {

        Bundle bundle = new Bundle();

        HomepageFragment fragment = new HomepageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public BottomNavigationBar bottomNavigation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_home;
    }

    @Override
    public TabManager createPresenter() {
        return new TabManager();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // These lookups must run before bindListeners and showRightAd, which use the three views
        // without null checks.
        bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
        adImageView = rootView.findViewById(R.id.img_right_ad);
        adCloseView = rootView.findViewById(R.id.img_right_ad_close);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        // The subscription is keyed by this fragment so onDestroy can remove it. Both branches
        // rebuild an item with the same meaning, style, function and title as the first item in
        // setupNavigationBar, and differ only in icon: the home selector for CODE_HOME and the
        // news selector for any other code.
        EventBus.getInstance().subscribe(this, ResultCode.class, new Consumer<ResultCode>() {
            @Override
            public void accept(ResultCode resultCode) throws Throwable {
                // A null event changes nothing on the bar.
                if (resultCode != null) {
                    if (resultCode.getCode() == ResultCode.CODE_HOME) {
                        NavigationItem item = new NavigationItem();
                        item.setMeaning(1);
                        item.setStyle(1);
                        item.setFunction(1);
                        item.setIcon(R.drawable.select_navigation_home);
                        item.setTitle("首页");
                        bottomNavigation.updateItem(item);
                    } else {
                        NavigationItem item = new NavigationItem();
                        item.setMeaning(1);
                        item.setStyle(1);
                        item.setFunction(1);
                        item.setIcon(R.drawable.select_navigation_news);
                        item.setTitle("首页");
                        bottomNavigation.updateItem(item);
                    }
                }
            }
        });

        // The listener is also kept in a field so onDestroy can check by identity whether the
        // manager still holds it.
        WindowCountManager.getInstance().setWindowCountListener(windowCountListener = new WindowCountListener() {
            @Override
            public void onWindowCountChanged(int count) {
                // Builds the same item as item3 in setupNavigationBar, but with the count from the
                // callback. For example, when the count changes to 4, the multi-window item shows
                // 4.
                NavigationItem item = new NavigationItem();
                item.setMeaning(3);
                item.setStyle(2);
                item.setFunction(3);
                item.setCount(count);
                // The icon is read again on each update so that a count change keeps the current
                // no-trace icon variant.
                item.setIcon(BrowserConfig.getInstance().isNoTraceMode() ? R.mipmap.ic_home_navigation_window_no : R.mipmap.ic_home_navigation_window);
                item.setTitle("多窗口");
                bottomNavigation.updateItem(item);
            }
        });

        // Only the no-trace change matters here. The other callbacks are intentionally empty
        // because the bar does not depend on them.
        BrowserConfig.getInstance().setConfigListener(configListener = new BrowserConfigListener() {
            @Override
            public void onNoImageModeChanged(boolean isNoImage) {

            }

            @Override
            public void onUserAgentChanged(int uaType) {

            }

            @Override
            public void onNoTraceModeChanged(boolean isNoTrace) {
                // The callback only supplies the flag, so the count is read back from
                // WindowCountManager. The icon comes from BrowserConfig rather than the isNoTrace
                // argument.
                NavigationItem item = new NavigationItem();
                item.setMeaning(3);
                item.setStyle(2);
                item.setFunction(3);
                item.setCount(WindowCountManager.getInstance().getWindowCount());
                item.setIcon(BrowserConfig.getInstance().isNoTraceMode() ? R.mipmap.ic_home_navigation_window_no : R.mipmap.ic_home_navigation_window);
                item.setTitle("多窗口");
                bottomNavigation.updateItem(item);
            }

            @Override
            public void onTextZoomChanged(int fontSize) {

            }
        });

        // Closing hides both views and sets adClosed, so showRightAd returns early from then on,
        // including when the fragment is shown again.
        adCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adCloseView.setVisibility(View.GONE);
                adImageView.setVisibility(View.GONE);
                adClosed = true;
            }
        });
    }

    /**
     * Stays true for the life of this fragment instance once the ad is closed. Nothing here resets
     * it.
     */
    public boolean adClosed = false;
    public WindowCountListener windowCountListener;
    public BrowserConfigListener configListener;

    /**
     * Fills the bar with four items. Their function values decide what a tap does in the listener
     * below: 4 opens the menu dialog, 3 posts the multi-window event, and selecting an item passes
     * its function number (1, 5, 3 or 4) to presenter.switchTab.
     */
    public final void setupNavigationBar() {
        List<NavigationItem> items = new ArrayList<>();

        NavigationItem item1 = new NavigationItem();
        item1.setMeaning(1);
        item1.setStyle(1);
        item1.setFunction(1);
        item1.setIcon(R.drawable.select_navigation_home);
        item1.setTitle("首页");
        items.add(item1);

        NavigationItem item2 = new NavigationItem();
        item2.setMeaning(1);
        item2.setStyle(1);
        item2.setFunction(5);
        item2.setIcon(R.drawable.select_navigation_download);
        item2.setTitle("私人管家");
        items.add(item2);

        NavigationItem item3 = new NavigationItem();
        item3.setMeaning(3);
        item3.setStyle(2);
        item3.setFunction(3);
        // The window count and no-trace icon are read at build time. Later changes come through
        // the two singleton listeners.
        item3.setCount(WindowCountManager.getInstance().getWindowCount());
        item3.setIcon(BrowserConfig.getInstance().isNoTraceMode() ? R.mipmap.ic_home_navigation_window_no : R.mipmap.ic_home_navigation_window);
        item3.setTitle("多窗口");
        items.add(item3);

        NavigationItem item4 = new NavigationItem();
        item4.setMeaning(1);
        item4.setStyle(2);
        item4.setFunction(4);
        item4.setIcon(R.drawable.select_navigation_menu);
        item4.setTitle("菜单");
        items.add(item4);

        bottomNavigation.setItems(items);

        // onItemClick handles the action items, and onItemSelected handles tab switching and
        // reselection.
        bottomNavigation.setOnItemClickListener(new NavigationItemListener() {
            @Override
            public void onItemClick(NavigationItem navigationItem) {

                if (4 == navigationItem.getFunction()) {
                    StatEvent statEvent = new StatEvent();
                    statEvent.setEventName("tab_menu_click");
                    StatHelper.reportEvent(statEvent);
                    // A new dialog is created on each tap. Only the night-mode callback does
                    // anything; refresh and bookmark are no-ops here.
                    BottomMenuDialog dialog = new BottomMenuDialog(getActivity(), true);
                    dialog.setListener(new BottomMenuDialog.MenuActionListener() {
                        @Override
                        public void onNightModeChanged() {
                            // Shows the night-mode transition popup over the current activity.
                            new NightChangeView(getActivity()).showInPopup(getActivity());
                        }

                        @Override
                        public void onRefresh() {

                        }

                        @Override
                        public void onAddBookmark() {

                        }
                    });
                    dialog.show();

                } else if (3 == navigationItem.getFunction()) {
                    //多窗口
                    EventBus.getInstance().post(new EmptyHolder());
                    // The click is reported after the EmptyHolder event is posted.
                    StatEvent statEvent = new StatEvent();
                    statEvent.setEventName("tab_browser_tab_click");
                    StatHelper.reportEvent(statEvent);
                }
            }

            @Override
            public void onItemSelected(NavigationItem navigationItem, boolean isRepeat) {
                // Reselecting the tab with function 1 posts a ConstantsHolder event. Reselecting
                // any other tab does nothing.
                if (isRepeat) {
                    if (navigationItem.getFunction() == 1){
                        EventBus.getInstance().post(new ConstantsHolder());
                    }
                } else {
                    if(presenter != null){
                        // A first selection switches the child fragment, using the item's function
                        // number as the tab key.
                        presenter.switchTab(getChildFragmentManager(), navigationItem.getFunction());
                    }
                }
            }
        });

        bottomNavigation.setOnRepeatClickListener(new RepeatClickListener() {
        });

        // Opens tab 1 directly in the presenter, then marks tab 1 as selected on the bar.
        if (presenter != null){
            presenter.switchTab(getChildFragmentManager(), 1);
        }

        bottomNavigation.selectTab( 1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The bar and ad are set up here, after initViews and bindListeners have prepared the
        // views.
        super.onActivityCreated(savedInstanceState);
        setupNavigationBar();
        showRightAd();
    }

    /**
     * Takes the first operation entry of the named ad source, loads its image, shows the close
     * button and routes taps to AdClickHandler. It returns early if the ad was closed, and does
     * nothing if the source is missing. A null or empty list, or a null first entry, skips the
     * image but still applies the size.
     */
    public final void showRightAd() {

        if (adClosed) return;

        AdBean.AdSource adSource = AdManager.getInstance().getAdSource("10018operationVQ");

        if (adSource != null) {

            List<AdBean.OperationData> operationData = adSource.getOperationData();

            if (operationData != null && operationData.size() > 0) {

                AdBean.OperationData data = operationData.get(0);

                if (data != null) {

                    ImageLoader.load(adImageView, data.getImgUrl());
                    adCloseView.setVisibility(View.VISIBLE);
                    adImageView.setOnClickListener(view -> {
                        AdClickHandler.getInstance().handleClick(data);
                    });
                }
            }

            // A width or height of 0 keeps the layout size. Otherwise, for example, 60 by 40 is
            // converted with dp2px to pixels for the current density. The cast needs the image's
            // parent to be a RelativeLayout.
            int width = adSource.getWidth();
            int height = adSource.getHeight();

            if (width != 0 && height != 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adImageView.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(getActivity(), width);
                layoutParams.height = DensityUtils.dp2px(getActivity(), height);
                adImageView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //返回
            showRightAd();

            if(presenter != null){
                presenter.pauseCurrentTab();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in bindListeners.
        EventBus.getInstance().unsubscribe(this);
        // The singletons let go of this fragment's listeners unless a later one replaced them.
        if (WindowCountManager.getInstance().listener == windowCountListener) {
            WindowCountManager.getInstance().setWindowCountListener(null);
        }
        if (BrowserConfig.getInstance().listener == configListener) {
            BrowserConfig.getInstance().setConfigListener(null);
        }
    }

    @Override
    public int getContainerId() {
        return R.id.frame_content;
    }
}
