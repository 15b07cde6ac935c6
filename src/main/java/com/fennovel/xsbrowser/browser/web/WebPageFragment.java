/*
 * Shows one browser tab's page inside the app: it builds an AgentWeb-backed web view, sets its
 * settings, download handling, JavaScript bridge and page callbacks, and drives a five-item bottom
 * navigation bar and a search bar above the page. The url arrives through newInstance's arguments,
 * is read in onCreate and handed to the base class through getLoadUrl. onActivityCreated relies on
 * agentWeb already existing and sets things up in order: navigation bar, image blocking,
 * long-press menu, JS interface, then settings. Browser-wide config and the window counter push
 * changes through single-listener singletons, which this fragment registers in initListener and
 * releases in onDestroyView.
 */
package com.fennovel.xsbrowser.browser.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.bottombar.BottomNavigationBar;
import com.fennovel.xsbrowser.widget.night.NightChangeView;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.dorromex.baselib.base.web.BaseAgentWebViewFragment;
import com.dorromex.baselib.base.web.BrowserWebView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnDownloadClickListener;

import app.base.common.bus.EventBus;
import app.stat.StatEvent;
import app.stat.StatHelper;
import app.common.EmptyHolder;
import app.browser.core.feature.BrowserConfig;
import app.browser.core.feature.BrowserConfigListener;
import app.browser.core.storage.manager.BrowserDataManager;
import app.download.util.AriaDownloader;
import app.download.util.WebDownloadListener;
import app.browser.core.feature.js.PageScriptManager;
import app.browser.core.feature.js.XBlindJsInterface;
import app.menu.BottomMenuDialog;
import app.browser.core.feature.window.WindowCountListener;
import app.browser.core.feature.window.WindowCountManager;
import lib.browser.app.home.mvp.HomeView;
import lib.browser.app.search.SearchTracker;
import app.browser.core.ui.navigation.NavigationItem;
import app.browser.core.ui.navigation.NavigationItemListener;

import java.util.ArrayList;
import java.util.List;

public class WebPageFragment extends BaseAgentWebViewFragment {
    /**
     * Url read from the "arg_url" argument in onCreate; getLoadUrl returns it as the page to open.
     */
    public String url;
    /**
     * Created in onCreate and handed to the web view by the settings object from
     * createAgentWebSettings, so onCreate must run before those settings are built.
     */
    public WebDownloadListener downloader;
    /**
     * Origins that have already reached the geolocation prompt once; later prompts for the same
     * origin are dropped in onGeolocationPermissionsShowPrompt.
     */
    public List<String> permissionOrigins = new ArrayList<>();
    public FrameLayout frameContainer;
    public BottomNavigationBar bottomNavigationBar;
    public RelativeLayout searchLayout;
    public TextView searchText;
    /**
     * The same view createWebView returns, kept typed as BrowserWebView so the long-press menu can
     * read its click coordinates.
     */
    public BrowserWebView webView;
    /**
     * User-agent string captured from the web settings in configureWebSettings; applyUserAgent
     * falls back to it when no custom agent is configured.
     */
    public String userAgent;

    /**
     * Set by loadUrlClearingHistory and consumed by the next onPageStarted, which clears back
     * history and resets it.
     */
    public boolean clearHistoryPending;
    /**
     * Kept so onDestroyView can tell whether the singleton still holds this fragment's listener
     * before clearing it.
     */
    public BrowserConfigListener configListener;
    public WindowCountListener windowCountListener;

    public static WebPageFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("arg_url", url);
        WebPageFragment fragment = new WebPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Skips the call while the fragment has no view; onActivityCreated applies it first and
     * onHiddenChanged again each time the fragment is shown.
     */
    public final void updateStatusBar() {
        if (getView() != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.transparent)
                    .statusBarAlpha(0f)
                    .init();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        frameContainer = view.findViewById(R.id.frame_web);
        bottomNavigationBar = view.findViewById(R.id.bottom_navigation_web);
        searchLayout = view.findViewById(R.id.rel_search);
        searchText = view.findViewById(R.id.tv_search);
    }

    /**
     * Each step checks for null, so calling this before the web view exists does nothing.
     */
    public void clearDrawingCache() {
        if (agentWeb != null) {
            if (agentWeb.getWebCreator() != null) {
                if (agentWeb.getWebCreator().getWebView() != null) {
                    agentWeb.getWebCreator().getWebView().destroyDrawingCache();
                }
            }
        }
    }

    /**
     * Returns an empty string rather than null when agentWeb, its creator or its web view is
     * missing.
     */
    public String getPageTitle() {
        if (agentWeb != null) {
            if (agentWeb.getWebCreator() != null) {
                if (agentWeb.getWebCreator().getWebView() != null) {
                    return agentWeb.getWebCreator().getWebView().getTitle();
                }
            }
        }
        return "";
    }

    @Override
    public void initListener() {
        super.initListener();
        // The singleton holds one listener, so registering here replaces whatever another fragment
        // registered; the field keeps a reference for onDestroyView's comparison.
        BrowserConfig.getInstance().setConfigListener(configListener = new BrowserConfigListener() {
            @Override
            public void onNoImageModeChanged(boolean isNoImg) {
                // Assumes agentWeb exists; the new mode takes effect for images loaded after this
                // call.
                agentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkImage(isNoImg);
            }

            @Override
            public void onUserAgentChanged(int position) {
                // User agent and text zoom only apply to pages loaded after the change, so both
                // handlers reload the current page.
                applyUserAgent();
                reloadPage();
            }

            @Override
            public void onNoTraceModeChanged(boolean isHide) {
                // Rebuilds the window item with the same function code 4 as initBottomNavigation,
                // so updateItem can replace it; only the icon really changes with the no-trace
                // mode.
                NavigationItem windowNavigationItem = new NavigationItem();
                windowNavigationItem.setMeaning(3);
                windowNavigationItem.setStyle(2);
                windowNavigationItem.setFunction(4);
                windowNavigationItem.setCount(WindowCountManager.getInstance().getWindowCount());
                windowNavigationItem.setIcon(BrowserConfig.getInstance().isNoTraceMode() ? R.mipmap.ic_home_navigation_window_no : R.mipmap.ic_home_navigation_window);
                bottomNavigationBar.updateItem(windowNavigationItem);
            }

            @Override
            public void onTextZoomChanged(int position) {
                applyTextZoom();
                reloadPage();
            }
        });
        // Like the config listener, this replaces any earlier listener on the singleton and is
        // kept for onDestroyView.
        WindowCountManager.getInstance().setWindowCountListener(windowCountListener = new WindowCountListener() {
            @Override
            public void onWindowCountChanged(int count) {
                //窗口按钮的数量改变
                NavigationItem windowNavigationItem = new NavigationItem();
                windowNavigationItem.setMeaning(3);
                windowNavigationItem.setStyle(2);
                windowNavigationItem.setFunction(4);
                windowNavigationItem.setCount(count);
                windowNavigationItem.setIcon(BrowserConfig.getInstance().isNoTraceMode() ? R.mipmap.ic_home_navigation_window_no : R.mipmap.ic_home_navigation_window);
                bottomNavigationBar.updateItem(windowNavigationItem);
            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with two empty strings rather than the current page's
                // url or title.
                SearchTracker.getInstance().openSearch("", "");
            }
        });
    }

    /**
     * Returns whatever agentWeb.back() reports, or false when agentWeb is missing.
     */
    public boolean goBack() {
        if (agentWeb != null) {
            return agentWeb.back();
        }
        return false;
    }

    /**
     * Builds the bar in the order back, forward, home, windows, menu; the click handler below
     * dispatches only on each item's function code, 1 to 5 in that order.
     */
    public final void initBottomNavigation() {
        List<NavigationItem> navigationItems = new ArrayList<>();
        NavigationItem backNavigationItem = new NavigationItem();
        backNavigationItem.setMeaning(1);
        backNavigationItem.setStyle(2);
        backNavigationItem.setFunction(1);
        backNavigationItem.setIcon(R.mipmap.ic_web_navigation_back);
        navigationItems.add(backNavigationItem);
        NavigationItem forwardNavigationItem = new NavigationItem();
        forwardNavigationItem.setMeaning(1);
        forwardNavigationItem.setStyle(2);
        forwardNavigationItem.setFunction(2);
        forwardNavigationItem.setIcon(R.drawable.selecrt_web_navigation_foward);
        navigationItems.add(forwardNavigationItem);
        NavigationItem homeNavigationItem = new NavigationItem();
        homeNavigationItem.setMeaning(1);
        homeNavigationItem.setStyle(2);
        homeNavigationItem.setFunction(3);
        homeNavigationItem.setIcon(R.mipmap.ic_web_navigation_home);
        navigationItems.add(homeNavigationItem);
        NavigationItem windowNavigationItem = new NavigationItem();
        windowNavigationItem.setMeaning(3);
        windowNavigationItem.setStyle(2);
        windowNavigationItem.setFunction(4);
        // The window item is the only one given meaning 3 and a count, so the bar can show the
        // number of open windows; the listeners in initListener refresh it later.
        windowNavigationItem.setCount(WindowCountManager.getInstance().getWindowCount());
        windowNavigationItem.setIcon(BrowserConfig.getInstance().isNoTraceMode() ? R.mipmap.ic_home_navigation_window_no : R.mipmap.ic_home_navigation_window);
        navigationItems.add(windowNavigationItem);
        NavigationItem menuNavigationItem = new NavigationItem();
        menuNavigationItem.setMeaning(1);
        menuNavigationItem.setStyle(2);
        menuNavigationItem.setFunction(5);
        menuNavigationItem.setIcon(R.mipmap.ic_web_navigation_menu);
        navigationItems.add(menuNavigationItem);
        bottomNavigationBar.setItems(navigationItems);
        bottomNavigationBar.setOnItemClickListener(new NavigationItemListener() {
            @Override
            public void onItemClick(NavigationItem navigationItem) {
                if (navigationItem != null) {
                    switch (navigationItem.getFunction()) {
                        case 1:
                            // 判断是否有上一个页面 没有 就后退到0默认图
                            if (agentWeb != null) {
                                // For example, on the first page of a tab back() returns false and
                                // the tab goes to the home screen instead.
                                if (!agentWeb.back()) {
                                    SearchTracker.getInstance().backToHome();
                                }
                            }
                            break;
                        case 2:
                            if (agentWeb != null) {
                                if (agentWeb.getWebCreator() != null) {
                                    if (agentWeb.getWebCreator().getWebView() != null) {
                                        // Checks canGoForward first, so a tap with no forward
                                        // history does nothing.
                                        if (agentWeb.getWebCreator().getWebView().canGoForward()) {
                                            agentWeb.getWebCreator().getWebView().goForward();
                                        }
                                    }
                                }
                            }
                            break;

                        case 3:
                            SearchTracker.getInstance().backToHome();
                            break;

                        case 4:
                            // The tab button only reports the event and posts an EmptyHolder on
                            // the app's event bus; whatever listens for it shows the windows.
                            StatEvent statEvent = new StatEvent();
                            statEvent.setEventName("tab_browser_tab_click");
                            StatHelper.reportEvent(statEvent);
                            EventBus.getInstance().post(new EmptyHolder());
                            break;

                        case 5:
                            //数据埋点
                            StatEvent menuEvent = new StatEvent();
                            menuEvent.setEventName("tab_menu_click");
                            StatHelper.reportEvent(menuEvent);
                            //刷新 添加书签
                            BottomMenuDialog dialog = new BottomMenuDialog(getActivity(), false);
                            dialog.setListener(new BottomMenuDialog.MenuActionListener() {
                                @Override
                                public void onRefresh() {
                                    reloadPage();
                                }

                                @Override
                                public void onAddBookmark() {
                                    if (agentWeb != null) {
                                        if (agentWeb.getWebCreator() != null) {
                                            if (agentWeb.getWebCreator().getWebView() != null) {
                                                // Title and url come from the live web view at the
                                                // moment of the tap, not from the fields of this
                                                // fragment.
                                                String name = agentWeb.getWebCreator().getWebView().getTitle();
                                                String url = agentWeb.getWebCreator().getWebView().getUrl();
                                                BrowserDataManager.getInstance().addBookmark(name, url);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onNightModeChanged() {
                                    // Night mode is switched through a view shown in a popup over
                                    // the activity rather than by changing settings here.
                                    NightChangeView changeView = new NightChangeView(getActivity());
                                    changeView.showInPopup(getActivity());
                                }
                            });
                            dialog.show();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onItemSelected(NavigationItem navigationItem, boolean isSelected) {

            }
        });
    }

    /**
     * Reads the user agent currently in the settings before applyUserAgent overwrites it; calling
     * this after a custom agent was applied would capture the custom string instead of the
     * default.
     */
    public final void configureWebSettings() {
        if (agentWeb == null) {
            return;
        }
        userAgent = agentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        // Only when the default string contains this exact token, spaces included, is one product
        // name swapped for another; otherwise the string is kept unchanged.
        if (userAgent.contains(" UCBrowser/11.6.4.950 ")) {
            userAgent = userAgent.replace("UCBrowser", "XsBrowser");
        }
        applyUserAgent();
        applyTextZoom();
        // Wide view port with overview mode makes pages laid out for wide screens start zoomed out
        // to fit, and the two zoom settings allow pinch zoom with the built-in controls.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);  // 将图片调整到适合webView的大小
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
    }

    @NonNull
    @Override
    public ViewGroup getWebContainer() {
        return frameContainer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_web;
    }

    public final void addJsInterface() {
        // Registers the bridge object under XBlindJsInterface.JS_NAME, so page scripts reach it as
        // a window property with that name.
        agentWeb.getJsInterfaceHolder().addJavaObject(XBlindJsInterface.JS_NAME, new XBlindJsInterface());
    }

    @Nullable
    @Override
    public IAgentWebSettings createAgentWebSettings() {
        // Returned to the base class, which uses it to build the web settings; bindAgentWebSupport
        // is left empty, so nothing extra runs when AgentWeb binds.
        return new AbsAgentWebSettings() {

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                // Ignores the listener AgentWeb passes in and installs this fragment's downloader,
                // so all page downloads go through WebDownloadListener.
                return super.setDownloader(webView, downloader);
            }
        };
    }

    public final void reloadPage() {
        // Does nothing when agentWeb or its url loader is missing, which lets config callbacks
        // call it safely before the page exists.
        if (agentWeb == null || agentWeb.getUrlLoader() == null) {
            return;
        }
        agentWeb.getUrlLoader().reload();
    }

    public final void applyTextZoom() {
        // Assumes agentWeb exists; the value is passed straight to setTextZoom, a percentage where
        // 100 is normal size.
        int zoom = BrowserConfig.getInstance().getTextZoom();
        agentWeb.getAgentWebSettings().getWebSettings().setTextZoom(zoom);
    }

    public final void applyUserAgent() {
        // A configured custom agent wins; otherwise the captured default is restored, so switching
        // back to the default position undoes a custom agent. With both empty the settings stay as
        // they are.
        String customUA = BrowserConfig.getInstance().getUserAgent();
        if (!TextUtils.isEmpty(customUA)) {
            agentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(customUA);
        } else if (!TextUtils.isEmpty(userAgent)) {
            agentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgent);
        }
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || "./:-_?=&#".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                // Inside a JavaScript string literal these escapes are decoded by the parser
                // itself, so quotes or backslashes in the value cannot end the literal they are
                // placed in.
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Does nothing, not even set the flag, when agentWeb is missing.
     */
    public void loadUrlClearingHistory(String url) {
        if (agentWeb != null) {
            // Stops the current load first, then sets the flag, so the next onPageStarted clears
            // history that still contains the old page.
            agentWeb.getWebCreator().getWebView().stopLoading();
            agentWeb.getUrlLoader().loadUrl(url);
            clearHistoryPending = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateStatusBar();
        initBottomNavigation();
        // Applies the no-image mode stored at the time; later changes arrive through
        // onNoImageModeChanged.
        agentWeb.getAgentWebSettings().getWebSettings().setBlockNetworkImage(BrowserConfig.getInstance().isNoImageMode());
        // Only image hits get the custom menu and consume the long press by returning true; for
        // any other hit it returns false and the web view's default long-press handling runs.
        agentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (webView != null) {
                    int type = webView.getHitTestResult().getType();
                    if (WebView.HitTestResult.IMAGE_TYPE == type
                            || WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE == type) {
                        // Each long press on an image builds a new popup from the layout; every
                        // item dismisses it after acting.
                        PopupWindow popWindow = new PopupWindow(getActivity());
                        final View popView = LayoutInflater.from(getActivity()).inflate(R.layout.base_lib_pop_webview_long_click_menu, null);
                        final TextView tvSavePic = popView.findViewById(R.id.tv_save_pic);
                        final TextView tvAdMark = popView.findViewById(R.id.tv_ad_mark);
                        final TextView tvCheckPic = popView.findViewById(R.id.tv_check_pic);

                        tvSavePic.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The url comes from the hit-test result at tap time; the file
                                // name is the current time in milliseconds, for example 12345.jpg,
                                // where the unary plus keeps it a number before the string is
                                // added.
                                AriaDownloader.getInstance().startDownload(webView.getHitTestResult().getExtra(),
                                        null, null, +System.currentTimeMillis() + ".jpg");
                                popWindow.dismiss();
                                StatEvent statEvent = new StatEvent();
                                statEvent.setEventName("web_menu_save_picture");
                                StatHelper.reportEvent(statEvent);
                            }
                        });

                        tvAdMark.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Builds a script that looks for the first link whose href, or
                                // else the first image whose src, equals the pressed url with or
                                // without a trailing slash. From that element it climbs parents
                                // until one has four or more element children, keeping the highest
                                // one with an id or class, hides it and reports its #id or .class
                                // selector through window.AdBlockApi.record. If nothing matches it
                                // records the page url with null host and selector and false.
                                String loadUrl = "javascript:url=unescape('"
                                        + escapeJsString(webView.getHitTestResult().getExtra())
                                        + "');var ls=document.getElementsByTagName(\"a\");var el=null;"
                                        + "for(var i=0,l=ls.length;i<l;i++){el=ls[i];if(unescape(el.href)==url||"
                                        + "unescape(el.href)==(url+\"/\")){break}else{el=null}}if(!el)"
                                        + "{ls=document.getElementsByTagName(\"img\");el=null;"
                                        + "for(var i=0,l=ls.length;i<l;i++){el=ls[i];"
                                        + "if(unescape(el.src)==url||unescape(el.src)==(url+\"/\"))"
                                        + "{break}else{el=null}}}if(el){var el2=el;while(true)"
                                        + "{el2=el2.parentNode;if(!el2||el2.childElementCount>=4)"
                                        + "{break}if(el2.id||el2.className){el=el2}}el2=el;"
                                        + "var elk=(el2.id?\"#\"+el2.id.replace(/^\\\\s+|\\\\s+$/gm,\"\"):"
                                        + "\".\"+el2.className.replace(/^\\\\s+|\\\\s+$/gm,\"\"));"
                                        + "el2.style.display=\"none\";var ht=location.host;var url=location.href;"
                                        + "window.AdBlockApi.record(url,ht,'"
                                        + escapeJsString(webView.getHitTestResult().getExtra())
                                        + "',elk,el2.style.display==\"none\")}else{window.AdBlockApi.record('"
                                        + escapeJsString(webView.getUrl()) + "',null,'"
                                        + escapeJsString(webView.getHitTestResult().getExtra())
                                        + "',null,false)};";
                                // Loading a javascript: url runs the script in the current page
                                // instead of navigating away.
                                webView.loadUrl(loadUrl);
                                popWindow.dismiss();
                                StatEvent statEvent = new StatEvent();
                                statEvent.setEventName("web_menu_ad_block");
                                StatHelper.reportEvent(statEvent);
                            }
                        });

                        tvCheckPic.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                ImagePreview imagePreview = ImagePreview.getInstance();
                                imagePreview.setContext(getActivity());
                                imagePreview.setImage(webView.getHitTestResult().getExtra());
                                // The preview's download button is intercepted, so saving from the
                                // preview goes through onClick below and the same downloader and
                                // file naming as the save item.
                                imagePreview.setDownloadClickListener(new OnDownloadClickListener() {
                                    @Override
                                    public boolean isInterceptDownload() {
                                        return true;
                                    }

                                    @Override
                                    public void onClick(Activity activity, View view, int v) {
                                        AriaDownloader.getInstance().startDownload(webView.getHitTestResult().getExtra(),
                                                null, null, +System.currentTimeMillis() + ".jpg");
                                    }
                                });
                                imagePreview.start();
                                popWindow.dismiss();
                                StatEvent statEvent = new StatEvent();
                                statEvent.setEventName("web_menu_check_picture");
                                StatHelper.reportEvent(statEvent);
                            }
                        });

                        popWindow.setContentView(popView);
                        popWindow.setOutsideTouchable(true);
                        popWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A background drawable is set together with outside-touchable, so tapping
                        // outside the popup closes it.
                        popWindow.setBackgroundDrawable(new ColorDrawable());
                        // Placed at the web view's recorded click point, so the menu opens where
                        // the finger pressed.
                        popWindow.showAtLocation(webView, Gravity.NO_GRAVITY, (int) webView.getClickX(), (int) webView.getClickY());
                        return true;
                    }
                }
                return false;
            }
        });
        // The JS interface and settings are applied last, once agentWeb is known to exist.
        addJsInterface();
        configureWebSettings();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any web settings object is created, since createAgentWebSettings passes
        // this field to the web view.
        downloader = new WebDownloadListener();
        // Without arguments url stays null and getLoadUrl returns null.
        if (getArguments() != null) {
            url = getArguments().getString("arg_url");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The singletons let go of this fragment's listeners unless a later one replaced them.
        if (BrowserConfig.getInstance().listener == configListener) {
            BrowserConfig.getInstance().setConfigListener(null);
        }
        if (WindowCountManager.getInstance().listener == windowCountListener) {
            WindowCountManager.getInstance().setWindowCountListener(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reapplies its status bar style, which another screen may have
        // changed while it was hidden.
        if (!hidden) {
            updateStatusBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public String getLoadUrl() {
        return url;
    }

    @Nullable
    @Override
    public WebView createWebView() {
        // Keeps the created view in webView so the long-press menu can use the BrowserWebView
        // methods; drawing cache is enabled, and clearDrawingCache releases it.
        webView = new BrowserWebView(getActivity());
        webView.setDrawingCacheEnabled(true);
        return webView;
    }

    @Nullable
    @Override
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Set by loadUrlClearingHistory, so history is cleared once the new load has started. Clearing
                // before the load would still leave the old page as a back entry.
                if (clearHistoryPending) {
                    // The flag is reset right after, so only the first page started after
                    // loadUrlClearingHistory clears history.
                    agentWeb.getWebCreator().getWebView().clearHistory();
                    clearHistoryPending = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        };
    }

    @Nullable
    @Override
    public WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Each received title adds a history entry with the page's current url and shows
                // the title in the search bar.
                if (webView != null && title != null) {
                    BrowserDataManager.getInstance().addHistory(title, webView.getUrl());
                    searchText.setText(title);
                    // The shown tab keeps the page's url and title for the tab switcher.
                    if (getActivity() instanceof HomeView && !getParentFragment().isHidden()) {
                        ((HomeView) getActivity()).updateTab(webView.getUrl(), title);
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // With ad blocking on, the script for the current url is injected on every
                // progress update, so a page may receive it several times while loading.
                if (BrowserConfig.getInstance().isAdBlockEnabled()) {
                    String url = webView.getUrl();
                    String pageScript = PageScriptManager.getInstance().getScript(url);
                    agentWeb.getJsAccessEntrace().callJs(pageScript);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // An origin that already prompted once returns here without calling super or the
                // callback, so the prompt appears at most once per origin for this fragment.
                if (permissionOrigins != null) {
                    if (permissionOrigins.contains(origin)) {
                        return;
                    }
                }
                // Recorded before the prompt is shown, so a second request arriving while the
                // first prompt is open is already dropped.
                permissionOrigins.add(origin);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        };
    }
}
