/*
 * Robolectric tests for the home, video and download tab fragments, run against a local
 * BackendServer. setUp starts a fresh server and drops the cached network, ad and user singletons
 * and the prefs cache, so the ad config is fetched again for each test. It then waits until the ad
 * places have loaded and records in `opened` every URL that reaches the SearchTracker listener.
 * show() hosts each fragment in its own activity and remembers the controller, so tearDown can
 * destroy every screen before it unregisters the listener, stops the server and forgets the
 * singletons. The tests check the site grids, the weather, news paging with ad rows, the header
 * toggle and fragment recreation.
 */
package com.fennovel.xsbrowser.browser.tabs;

import static app.base.TestLoopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.baselib.uc.bean.UserBean;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.homepage.widget.looper.TextLooperView;
import com.fennovel.xsbrowser.browser.tabs.downloadtab.DownloadTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.HomeTabFragment;
import com.fennovel.xsbrowser.browser.tabs.hometab.NoNewsHomeTabFragment;
import com.fennovel.xsbrowser.browser.tabs.videotab.VideoTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalladex.adshell.newapi.NewsListFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ad.network.ApiClient;
import app.ad.config2.AdManager;
import app.base.TestApp;
import app.base.common.bus.EventBus;
import app.common.ConstantsHolder;
import app.common.ResultCode;
import app.network2.RetrofitFactory;
import app.prefs.PrefsUtils;
import app.user.UserManager;
import backend.BackendServer;
import backend.HomeRoutes;
import lib.browser.app.search.SearchTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HomeTabsTest {
    private BackendServer backend;
    private HomeRoutes home;
    /**
     * URLs passed to onSearchTextChanged, in arrival order, so a test can compare the whole list
     * with List.of.
     */
    private final List<String> opened = new ArrayList<>();
    /**
     * Every controller that show() builds, kept so that tearDown can destroy each screen, however
     * many a test opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        // Keeping the home routes lets a test change what the server answers, as the weather test
        // does with the city, before it shows a fragment.
        home = backend.home;
        // Nulling these cached instances makes the next getInstance build fresh ones, so no
        // client, ad or user state from an earlier test carries over.
        RetrofitFactory.instance = null;
        ApiClient.instance = null;
        AdManager.instance = null;
        UserManager.instance = null;
        PrefsUtils.sharedPrefsCache.clear();
        // The config fetch finishes asynchronously, so the await polls until ad places exist; the
        // grid and news tests depend on that config.
        AdManager.getInstance().fetchConfig();
        await(() -> !AdManager.getInstance().places.isEmpty());
        SearchTracker.getInstance().register(new SearchTracker.SearchListener() {
            @Override
            public void onSearchTextChanged(String url) {
                opened.add(url);
            }

            @Override
            public void onBackToHome() {
            }
        });
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy(); // the home tab leaves the event bus
        }
        SearchTracker.getInstance().unregister();
        backend.stop();
        TestApp.forgetSingletons();
    }

    /**
     * setup() runs the activity through create, start and resume. commitNow attaches the fragment
     * and builds its views before the call returns, and idling the main looper runs whatever the
     * fragment posted while starting.
     */
    private <T extends Fragment> T show(T fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screens.add(controller);
        AppCompatActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Measuring and laying the list out at a fixed 1080×4000 px makes it bind its visible rows, so
     * getChildAt returns views that a test can click.
     */
    private static RecyclerView listOf(Fragment page, int id) {
        RecyclerView list = page.getView().findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * The news rows arrive asynchronously, so this waits until the first channel's adapter exists
     * and holds at least one row; the tab must already be shown.
     */
    private NewsListFragment loadedFirstChannel(HomeTabFragment tab) throws InterruptedException {
        NewsListFragment page = (NewsListFragment) tab.newsTabAdapter.getItem(0);
        await(() -> page.adapter != null && page.adapter.getItemCount() > 0);
        return page;
    }

    @Test
    public void homeTabShowsTheConfiguredGridAndOpensACell() {
        HomeTabFragment tab = show(new HomeTabFragment());
        assertEquals(2, tab.websiteViewPager.getAdapter().getCount()); // 9 sites, 6 a page
        Fragment firstPage = ((androidx.fragment.app.FragmentPagerAdapter) tab.websiteViewPager.getAdapter()).getItem(0);
        RecyclerView grid = listOf(firstPage, R.id.recycler_website);
        // The first page holds a full six cells, and the remaining three go to page two.
        assertEquals(6, grid.getAdapter().getItemCount());
        // Child 2 is the third operation entry in the ad config, titled 小说 with the book URL, and
        // that URL is what the click must report.
        View cell = grid.getChildAt(2);
        assertEquals("小说", ((TextView) cell.findViewById(R.id.tv_title)).getText().toString());

        cell.performClick();

        assertEquals(List.of("https://book.example.com/"), opened);
    }

    @Test
    public void noNewsHomeTabShowsTheSitesInOneGrid() {
        NoNewsHomeTabFragment tab = show(new NoNewsHomeTabFragment());
        // Without news, all nine operation entries sit in one unpaged list, and that count
        // includes the entry of type download.
        assertEquals(9, listOf(tab, R.id.recycler_website).getAdapter().getItemCount());
    }

    @Test
    public void hotWordLooperStopsWhenThePageCloses() throws InterruptedException {
        NoNewsHomeTabFragment tab = show(new NoNewsHomeTabFragment());
        TextLooperView looper = tab.searchLooperView.looperView;
        await(() -> looper.handler.hasCallbacks(looper.loopRunnable)); // two or more hot words loop

        // Removing the fragment must take the looper's pending runnable off its handler; the
        // assertion fails if the runnable stays queued after the page is gone.
        tab.getFragmentManager().beginTransaction().remove(tab).commitNow();

        assertFalse(looper.handler.hasCallbacks(looper.loopRunnable));
    }

    @Test
    public void weatherShowsTheCityTheBackendReturns() throws InterruptedException {
        // The city must be set before show(), because the fragment asks for the weather while it
        // starts.
        home.city = "成都";
        HomeTabFragment tab = show(new HomeTabFragment());
        await(() -> "成都".contentEquals(tab.cityText.getText()));
        // The test never sets the temperature, so 23° is whatever the home routes answer by
        // default.
        assertEquals("23°", tab.tempText.getText().toString());
        assertEquals(View.VISIBLE, tab.weatherLayout.getVisibility());
        assertEquals(View.GONE, tab.noWeatherImage.getVisibility());
    }

    @Test
    public void newsChannelLoadsPageOneThenPageTwoOnLoadMoreWithAdRows() throws InterruptedException {
        HomeTabFragment tab = show(new HomeTabFragment());
        NewsListFragment page = loadedFirstChannel(tab);
        assertEquals(12, page.adapter.getItemCount()); // 10 news, an ad row after each 5
        // Position 5 comes right after news rows 0 to 4, so it is the first ad row and has view
        // type 2001.
        assertEquals(2001, page.adapter.getItemViewType(5));

        page.refreshLayout.autoLoadMore();
        // Each page adds 12 rows (10 news and 2 ads), so two pages give 24.
        await(() -> page.adapter.getItemCount() == 24);
        // Row 12 is the first row of page two, which is the 11th news item in the channel.
        assertEquals("tuijian 新闻 11", page.adapter.getItem(12).getYYTitle());
        List<String> pages = new ArrayList<>();
        // The call list is copied before it is read, because the server may add calls while the
        // loop runs.
        for (BackendServer.Call call : new ArrayList<>(backend.calls)) {
            if (call.path.equals("/common/v3/feed/lists") && "tuijian".equals(call.query.get("channel_id"))) {
                pages.add(call.query.get("page_size"));
            }
        }
        // The page_size values go 1 and then 2 across the two loads, so that query value carries
        // the page number.
        assertEquals(List.of("1", "2"), pages);

        // An answer without a news list ends the load more instead of leaving it loading.
        backend.route("GET", "/common/v3/feed/lists", call -> new JsonObject());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // autoLoadMore returns true here, which shows that a third load really started after the
        // earlier one ended.
        assertTrue(page.refreshLayout.autoLoadMore());
        await(() -> new ArrayList<>(backend.calls).stream().anyMatch(call -> "3".equals(call.query.get("page_size"))));
        // The main looper is idled in 100 ms steps inside the poll, so the posted end of loading
        // can run between checks.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !page.refreshLayout.isLoading();
        });
        assertEquals(24, page.adapter.getItemCount());
    }

    @Test
    public void vipUsersGetNoAdRows() throws InterruptedException {
        UserBean vip = new UserBean();
        vip.isVip = 1;
        // The VIP user is set before the tab is shown, so the first page is built without ad rows.
        UserManager.getInstance().user = vip;
        NewsListFragment page = loadedFirstChannel(show(new HomeTabFragment()));
        assertEquals(10, page.adapter.getItemCount());
    }

    @Test
    public void tappingANewsItemOpensItsUrl() throws InterruptedException {
        NewsListFragment page = loadedFirstChannel(show(new HomeTabFragment()));
        // Child 1 is the second news item, because no ad row comes before position 5, so its URL
        // ends in /2.html.
        listOf(page, R.id.recycler_news).getChildAt(1).performClick();
        assertEquals(List.of("https://news.example.com/tuijian/2.html"), opened);
    }

    @Test
    public void headerToggleClosesThenOpensAndPostsTheState() throws InterruptedException {
        HomeTabFragment tab = show(new HomeTabFragment());
        List<Integer> codes = new ArrayList<>(); // other screens still on the bus may post too
        // Subscribing with this as the key lets unsubscribe(this) remove exactly this handler
        // afterwards.
        EventBus.getDefault().subscribe(this, ResultCode.class, code -> codes.add(code.getCode()));
        // The first post closes the header and posts the failure code, and the second post reopens
        // it to offset 0 and posts the success code.
        EventBus.getDefault().post(new ConstantsHolder());
        await(() -> tab.headerBehavior.isClosed() && codes.contains(ResultCode.FAILURE_CODE));
        EventBus.getDefault().post(new ConstantsHolder());
        await(() -> tab.headerBehavior.offset == 0 && codes.contains(ResultCode.SUCCESS_CODE));
        EventBus.getDefault().unsubscribe(this);
        assertEquals(0, tab.viewPagerHome.getCurrentItem());
    }

    @Test
    public void videoTabShowsItsChannelTitles() {
        VideoTabFragment tab = show(new VideoTabFragment());
        TabLayout tabs = tab.getView().findViewById(R.id.tab_layout_video);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("推荐", "搞笑", "影视"), titles);
    }

    @Test
    public void aRecreatedDownloadTabKeepsOneList() {
        show(DownloadTabFragment.newInstance());
        // recreate() destroys the activity and builds a new one, and the fragment manager restores
        // the tab inside it; that restored instance is looked up by its container id.
        AppCompatActivity activity = (AppCompatActivity) screens.get(0).recreate().get();
        DownloadTabFragment tab = (DownloadTabFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        List<Fragment> lists = tab.getChildFragmentManager().getFragments();
        // A single child, equal to the field the tab keeps, shows that the recreated tab did not
        // add a second download list beside the restored one.
        assertEquals(1, lists.size());
        assertEquals(lists.get(0), tab.downloadFragment);
    }
}
