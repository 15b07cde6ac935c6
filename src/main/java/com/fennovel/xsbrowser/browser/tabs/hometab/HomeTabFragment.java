/*
 * Builds the browser home tab, with a collapsible header holding a search row, rotating hot words,
 * weather and a small top ad, over paged website shortcuts and a swipeable list of news channels.
 * onActivityCreated runs setup in a fixed order: status bar, news tabs, header behavior, hot
 * words, website pages, weather, then the top ad; onHiddenChanged repeats the status bar, weather
 * and ad steps each time the tab is shown again. The header behavior's open and close callbacks
 * set expanded, which refreshImmersionBar reads to choose the status bar font. An EventBus event
 * toggles the header, and reopening it jumps to and refreshes the first news page. The setup
 * methods and listeners use view fields that initView fills, so they depend on it having run
 * first.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.NewsListFragment;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.homepage.widget.looper.SearchLooperView;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.WebSiteFragmentPageAdapter;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.HomepageBean;
import com.fennovel.xsbrowser.widget.ViewPagerDotIndicator;
import com.fennovel.xsbrowser.widget.behavior.ContentBehavior;
import com.fennovel.xsbrowser.widget.behavior.HeaderBehavior;
import com.dorromex.ad.newapi.NormalNewListFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ad.config2.AdManager;
import app.ad.flow.AdContainer;
import news.feed.FeedType;
import app.ad.gate.OnceAdLoader;
import app.base.AppContext;
import app.base.display.DensityUtils;
import app.base.model.ApiResponse;
import app.base.common.bus.EventBus;
import app.util.JsonUtils;
import com.dorromex.baselib.utils.StringUtils;
import app.common.ConstantsHolder;
import app.common.ResultCode;
import app.hotword.HotWordManager;
import app.ad.config.AdConfig;
import app.network2.RetrofitFactory;
import lib.browser.app.search.SearchTracker;
import com.browser.app.search.engine.SearchEngineManager;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeTabFragment extends BaseTabFragment {
    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static HomeTabFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeTabFragment fragment = new HomeTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_home;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        viewPagerHome = view.findViewById(R.id.view_pager_home);
        magicIndicator = view.findViewById(R.id.tab_layout_home);
        headerLayout = view.findViewById(R.id.rel_header);
        topContainer = view.findViewById(R.id.rel_top_container);
        searchLayout = view.findViewById(R.id.rel_search);
        contentLayout = view.findViewById(R.id.linear_content);
        headerBg = view.findViewById(R.id.view_header_bg);
        headerBgMask = view.findViewById(R.id.view_header_bg_mask);
        searchLooperView = view.findViewById(R.id.looper_view_home);
        websiteMask = view.findViewById(R.id.view_website_mask);
        websiteViewPager = view.findViewById(R.id.view_pager_website);
        pagerIndicator = view.findViewById(R.id.pager_indicator);
        tempText = view.findViewById(R.id.tv_temp);
        cityText = view.findViewById(R.id.tv_city);
        weatherDescText = view.findViewById(R.id.tv_weather_desc);
        weatherLayout = view.findViewById(R.id.rel_weather);
        noWeatherImage = view.findViewById(R.id.img_no_weather);
        topTextAdFrame = view.findViewById(R.id.frame_top_text_ad);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any non-null ConstantsHolder event toggles the header. When it is closed, the header
        // opens and, if there are news pages, the pager returns to page 0 and that page reloads;
        // when it is open, the header closes. The handler uses headerBehavior and newsTabAdapter
        // directly, so it relies on setupHeaderBehavior and setupNewsTabs having already run.
        EventBus.getDefault().subscribe(this, ConstantsHolder.class, t -> {
            if(t!=null){
                if(headerBehavior.isClosed()){
                    headerBehavior.open();
                    // The pages setupNewsTabs adds are NormalNewListFragment, a NewsListFragment.
                    if(newsTabAdapter.getCount()>0) {
                        viewPagerHome.setCurrentItem(0);
                        NewsListFragment fragment = (NewsListFragment)newsTabAdapter.getItem(0);
                        fragment.refresh();
                    }
                }else{
                    headerBehavior.close();
                }
            }
        });
        // The looper and the whole search row open search the same way, with two empty arguments,
        // so tapping either behaves identically.
        searchLooperView.setOnClickListener(v -> {
            SearchTracker.getInstance().openSearch("", "");
        });
        searchLayout.setOnClickListener(v -> {
            SearchTracker.getInstance().openSearch("", "");
        });
    }

    @Override
    public void onTabShown() {
        refreshImmersionBar();
    }

    /**
     * Static accessor so the anonymous hot-word callback can reach the looper view of the
     * enclosing fragment.
     */
    public static SearchLooperView getSearchLooperView(HomeTabFragment self) {
        return self.searchLooperView;
    }

    /**
     * Fetches hot words asynchronously, then asks the manager for 4 of them once loading finishes.
     * A null or empty pick leaves the looper's current words unchanged.
     */
    public final void loadLooperData() {
        HotWordManager.getInstance().fetchWords(new HotWordManager.LoadCallback() {
            @Override
            public void onLoaded() {
                List<HotWordBean.Word> words = HotWordManager.getInstance().pickWords(4);
                if (!CollectionUtils.isEmpty(words)) {
                    getSearchLooperView(HomeTabFragment.this).setLooperData(words);
                }
            }
        });
    }

    /**
     * Pager adapter for the news channels. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
     * visible page reach RESUMED, while other pages stay at STARTED. It stores the given lists by
     * reference and does not copy them.
     */
    public static class BrowserNewsTabAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragments;

        public List<String> titles;

        public BrowserNewsTabAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null fragment list gives zero pages, so an empty pager is shown instead of
            // failing.
            return fragments == null ? 0 : fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments == null ? null : fragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty title when the titles list is missing or shorter than the
            // page position.
            if (titles != null && titles.size() > position) {
                return titles.get(position);
            }
            return "";
        }
    }

    /**
     * Runs once: a non-null newsTabAdapter makes later calls return at once. For each non-null
     * channel it adds one news list page and its title at the same index, so the tab strip and the
     * pager stay aligned. It then wires the tab strip, the adapter and a page listener to the home
     * pager. With a null channel list it still installs an adapter, but one with no pages.
     */
    public final void setupNewsTabs() {
        if (newsTabAdapter != null) {
            return;
        }
        final List<String> titles;
        AdManager.getInstance();
        List<AdBean.Channel> list = AdManager.getChannels("10018newsM9", FeedType.NEWS);
        List<Fragment> fragments = new ArrayList<>();
        titles = new ArrayList<>();
        if (list != null) {
            for (AdBean.Channel item : list) {
                if (item != null) {
                    fragments.add(NormalNewListFragment.newInstance("10018newsM9", item.getChannelId()));
                    titles.add(item.getTitle());
                }
            }
            // Keeps every channel page attached once it has been created. For example, 5 channels
            // give a limit of 5. The limit counts null entries too, so it can exceed the number of
            // pages.
            viewPagerHome.setOffscreenPageLimit(list.size());
        }
        // The navigator takes its tab count from the same titles list that the adapter receives,
        // so tab index N always switches to page N.
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a fixed 20dp underline with 2dp rounded ends in the app color.
                // MODE_EXACTLY keeps it at that width whatever the title width is.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(StringUtils.getColor(R.color.a_app_color));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(DensityUtils.dp2px(AppContext.get(), 2));
                indicator.setLineWidth(DensityUtils.dp2px(AppContext.get(), 20));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // 自定义标题布局
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                pagerTitleView.setContentView(R.layout.tab_homepage);
                TextView titleText = pagerTitleView.findViewById(R.id.tv_title);
                titleText.setText(titles.get(index));
                // Tapping a title moves the home pager to that tab's index.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPagerHome != null) {
                            viewPagerHome.setCurrentItem(index);
                        }
                    }
                });
                // Selection styling changes all at once: the selected tab gets a_font_1,
                // FontBrowser04 and bold, and deselected tabs get a_font_2, FontBrowser06 and the
                // regular face. onEnter and onLeave are empty, so no style is blended during a
                // swipe.
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(StringUtils.getColor(R.color.a_font_2));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimension(R.dimen.FontBrowser06));
                        titleText.setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(StringUtils.getColor(R.color.a_font_1));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimension(R.dimen.FontBrowser04));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                return pagerTitleView;
            }
        });
        // The navigator is set before ViewPagerHelper.bind, which forwards the pager's scroll and
        // selection events to the indicator.
        magicIndicator.setNavigator(navigator);
        newsTabAdapter = new BrowserNewsTabAdapter(getChildFragmentManager(), fragments, titles);
        viewPagerHome.setAdapter(newsTabAdapter);
        ViewPagerHelper.bind(magicIndicator, viewPagerHome);
        // Selecting any page other than the first collapses an open header. Returning to page 0
        // does not reopen it; only the event handler in initListener does that.
        viewPagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    if (headerBehavior != null && !headerBehavior.isClosed()) {
                        headerBehavior.close();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Splits the website shortcut entries into pages of six, one WebsiteFragment per page,
     * numbered from 0. If the ad manager has no data, the list is parsed from
     * AdConfig.DEFAULT_JSON. If both are null, the method returns without setting an adapter. For
     * example, 14 entries give slices [0,6), [6,12) and [12,14), so there are 3 pages indexed 0, 1
     * and 2. Unlike setupNewsTabs it has no guard, so each call installs a new adapter.
     */
    public final void setupWebsiteTabs() {
        List<List<AdBean.OperationData>> partList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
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
        int index = 0;
        int count = 6; // 每页的站点个数
        for (int i = 0; i < data.size(); i += count) {
            List<AdBean.OperationData> adData = new ArrayList<>();
            if (i > data.size()) {
                i = data.size() - 1;
            }
            // The subList view is copied into a new list, so each page holds its own slice apart
            // from the source list. Math.min trims the last page to the entries that remain.
            adData.addAll(data.subList(i, Math.min(i + count, data.size())));
            WebsiteFragment fragment = WebsiteFragment.newInstance(adData, index);
            index++;
            fragmentList.add(fragment);
            partList.add(adData);
        }
        WebSiteFragmentPageAdapter adapter = new WebSiteFragmentPageAdapter(getChildFragmentManager(), fragmentList);
        websiteViewPager.setAdapter(adapter);
        // Keeps all website pages alive; with 3 pages the limit is 3.
        websiteViewPager.setOffscreenPageLimit(fragmentList.size());
        pagerIndicator.setViewPager(websiteViewPager);
    }

    /**
     * Only the change to visible does work: it reapplies the status bar style, fetches the weather
     * again and requests a new top ad. Being hidden changes nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshImmersionBar();
            loadWeather();
            showTopAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Uses dark status bar icons while expanded is true, which is after the header has closed, and
     * light icons otherwise. The bar itself stays fully transparent. It does nothing while the
     * fragment has no view.
     */
    public final void refreshImmersionBar() {
        if (getView() != null) {
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(expanded)
                    .statusBarColor(R.color.transparent)
                    .statusBarAlpha(0f)
                    .init();
        }
    }

    /**
     * Reads both behaviors from the CoordinatorLayout params, so the layout must attach a
     * HeaderBehavior to rel_header and a ContentBehavior to linear_content, or the casts fail. The
     * close and open callbacks post FAILURE_CODE and SUCCESS_CODE respectively, set expanded to
     * true and false, and restyle the status bar.
     */
    public final void setupHeaderBehavior() {
        Resources resource = AppContext.get().getResources();
        headerBehavior = (HeaderBehavior) ((CoordinatorLayout.LayoutParams) headerLayout.getLayoutParams()).getBehavior();
        headerBehavior.setOnHeaderStateListener(new HeaderBehavior.OnHeaderStateListener() {
            @Override
            public void onClosed() {
                EventBus.getDefault().post(new ResultCode(ResultCode.FAILURE_CODE));
                expanded = true;
                refreshImmersionBar();
            }

            @Override
            public void onOpened() {
                EventBus.getDefault().post(new ResultCode(ResultCode.SUCCESS_CODE));
                expanded = false;
                refreshImmersionBar();
            }

            @Override
            public void onScroll(boolean fullyExpanded, int offset, int range) {
                // Maps the scroll offset to a 0..1 collapse fraction by dividing by the minimum
                // offset, which is header_title_height minus header_height. For example, 300px and
                // 100px give -200, so an offset of -100 gives an alpha of 0.5. The denominator is
                // truncated to an int before the division.
                float alpha = offset * 1.0f / (int) (-StringUtils.getDimension(R.dimen.header_height) + StringUtils.getDimension(R.dimen.header_title_height));
                headerBgMask.setAlpha(alpha);
                websiteMask.setAlpha(alpha);
                RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
                int unit = 50;
                int ratio = 10;
                // The search row shrinks from 50dp to 40dp as the alpha goes from 0 to 1, so it is
                // 45dp at 0.5.
                searchParams.height = (int) (DensityUtils.dp2px(getActivity(), unit) - (DensityUtils.dp2px(getActivity(), ratio) * alpha));
                searchLayout.setLayoutParams(searchParams);

                RelativeLayout.LayoutParams headerBgParams = (RelativeLayout.LayoutParams) headerBg.getLayoutParams();
                // 100 / 4 is integer division and equals 25, so the background grows from 120dp to
                // 145dp as the header collapses. The mask gets the identical height so the two
                // stay stacked exactly.
                headerBgParams.height = (int) (DensityUtils.dp2px(getActivity(), 120) + (DensityUtils.dp2px(getActivity(), 100 / 4) * alpha));
                headerBg.setLayoutParams(headerBgParams);

                RelativeLayout.LayoutParams headerBgMaskParams = (RelativeLayout.LayoutParams) headerBgMask.getLayoutParams();
                headerBgMaskParams.height = (int) (DensityUtils.dp2px(getActivity(), 120) + (DensityUtils.dp2px(getActivity(), 100 / 4) * alpha));
                headerBgMask.setLayoutParams(headerBgMaskParams);
            }
        });
        // The minimum offset uses the same expression as the alpha denominator, so the alpha
        // reaches exactly 1 at full collapse. With auto-close off, the header does not close by
        // itself.
        headerBehavior.setMinOffset((int) (-StringUtils.getDimension(R.dimen.header_height) + StringUtils.getDimension(R.dimen.header_title_height)));
        headerBehavior.setAutoClose(false);

        // The content follows rel_header and stops at header_title_height from the top, so the
        // collapsed title strip stays visible. getDimensionPixelOffset truncates that dimension to
        // whole pixels.
        contentBehavior = (ContentBehavior) ((CoordinatorLayout.LayoutParams) contentLayout.getLayoutParams()).getBehavior();
        contentBehavior.setDependencyId(R.id.rel_header);
        contentBehavior.setTopOffset(resource.getDimensionPixelOffset(R.dimen.header_title_height));

    }

    /**
     * The page listener checks headerBehavior for null, so building the news tabs before
     * setupHeaderBehavior is harmless. The weather and top ad requests start here and run again on
     * each later show.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshImmersionBar();
        setupNewsTabs();
        setupHeaderBehavior();
        loadLooperData();
        setupWebsiteTabs();
        loadWeather();
        showTopAd();
    }

    /**
     * Removes the handler registered in initListener, so toggle events no longer reach this
     * fragment after its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unsubscribe(this);
    }

    /**
     * True after the header has closed and false after it has opened. It starts false, which gives
     * light status bar icons.
     */
    public boolean expanded;
    public RelativeLayout headerLayout;
    public RelativeLayout topContainer;
    public RelativeLayout searchLayout;
    public LinearLayout contentLayout;
    public View headerBg;
    public View headerBgMask;
    public View websiteMask;
    public ViewPager viewPagerHome;
    public MagicIndicator magicIndicator;
    public HeaderBehavior headerBehavior;
    public ContentBehavior contentBehavior;
    public SearchLooperView searchLooperView;
    public BrowserNewsTabAdapter newsTabAdapter;
    public ViewPager websiteViewPager;
    public ViewPagerDotIndicator pagerIndicator;
    public TextView tempText;
    public TextView cityText;
    public TextView weatherDescText;
    public RelativeLayout weatherLayout;
    public ImageView noWeatherImage;
    /**
     * Created on the first showTopAd call and reused by every later ad request.
     */
    public OnceAdLoader topAdLoader;
    public FrameLayout topTextAdFrame;

    /**
     * Static field accessors give the anonymous callbacks below access to the enclosing fragment's
     * views.
     */
    public static TextView getTempText(HomeTabFragment self) {
        return self.tempText;
    }

    public static TextView getCityText(HomeTabFragment self) {
        return self.cityText;
    }

    public static RelativeLayout getWeatherLayout(HomeTabFragment self) {
        return self.weatherLayout;
    }

    public static TextView getWeatherDescText(HomeTabFragment self) {
        return self.weatherDescText;
    }

    public static ImageView getNoWeatherImage(HomeTabFragment self) {
        return self.noWeatherImage;
    }

    public static View getHeaderBgMask(HomeTabFragment self) {
        return self.headerBgMask;
    }

    public static View getWebsiteMask(HomeTabFragment self) {
        return self.websiteMask;
    }

    public static RelativeLayout getSearchLayout(HomeTabFragment self) {
        return self.searchLayout;
    }

    public static View getHeaderBg(HomeTabFragment self) {
        return self.headerBg;
    }

    public static ViewPager getViewPagerHome(HomeTabFragment self) {
        return self.viewPagerHome;
    }

    /**
     * Sets the flag on the given fragment and returns the same value it was passed.
     */
    public static boolean setExpanded(HomeTabFragment self, boolean expanded) {
        self.expanded = expanded;
        return expanded;
    }

    public static HeaderBehavior getHeaderBehavior(HomeTabFragment self) {
        return self.headerBehavior;
    }

    public static void refreshImmersionBarOf(HomeTabFragment self) {
        self.refreshImmersionBar();
    }

    /**
     * Requests the homepage data on the io scheduler and handles it on the main thread. A null
     * response or data changes nothing. A null weather object or an empty city hides the weather
     * block and shows the placeholder image. Otherwise the temperature is truncated toward zero,
     * so 23.7 shows as "23°". The description gets a trailing space, or stays empty when the text
     * is null. Errors reach the empty consumer, so the previous display stays.
     */
    public final void loadWeather() {
        RetrofitFactory.getInstance().getBrowserApi()
                .getHomepage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<HomepageBean>>() {
                    @Override
                    public void accept(ApiResponse<HomepageBean> response) throws Throwable {

                        if (response == null || response.data == null) {
                            return;
                        }
                        HomepageBean.WeatherBean weather = response.data.getWeatherBean();
                        if (weather==null || TextUtils.isEmpty(weather.getCity())) {
                            getWeatherLayout(HomeTabFragment.this).setVisibility(View.GONE);
                            getNoWeatherImage(HomeTabFragment.this).setVisibility(View.VISIBLE);
                            return;
                        }
                        int temperature = (int) weather.getTemperature();
                        getTempText(HomeTabFragment.this).setText(temperature + "°");
                        if (!TextUtils.isEmpty(weather.getCity())) {
                            getCityText(HomeTabFragment.this).setText(weather.getCity());
                        }
                        StringBuilder weatherSb = new StringBuilder();
                        if (weather.getWeatherText() != null) {
                            weatherSb.append(weather.getWeatherText()).append(" ");
                        }
                        getWeatherDescText(HomeTabFragment.this).setText(weatherSb.toString());
                        getWeatherLayout(HomeTabFragment.this).setVisibility(View.VISIBLE);
                        getNoWeatherImage(HomeTabFragment.this).setVisibility(View.GONE);
                        // Tapping the weather block runs a search for the city name followed by
                        // the fixed weather suffix.
                        getWeatherLayout(HomeTabFragment.this).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SearchEngineManager.getInstance().search(weather.getCity() + "天气");
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * Each call builds a new 132x30dp request for topTextAdFrame with an empty tag and hands it to
     * the shared loader. It runs on creation and every time the tab is shown again.
     */
    public final void showTopAd() {
        if (topAdLoader == null) {
            topAdLoader = new OnceAdLoader();
        }
        AdContainer.AdRequestBuilder requestBuilder = new AdContainer.AdRequestBuilder();
        requestBuilder.setContainer(topTextAdFrame);
        requestBuilder.setTag("");
        requestBuilder.setWidth(DensityUtils.dp2px(AppContext.get(), 132));
        requestBuilder.setHeight(DensityUtils.dp2px(AppContext.get(), 30));
        AdContainer container = requestBuilder.build();
        topAdLoader.load(getActivity(), container);
    }
}
