/*
 * Drives the search page against the main screen under Robolectric: text that is typed or chosen
 * on the search page must load in the current tab's web page. setUp starts a local backend server,
 * resets the network, browser database and hot word singletons, and builds the main activity from
 * which each test reads the loaded URL. tearDown closes the database, stops the server and drops
 * the app's singletons. The search page is opened through the search tracker, and the activity is
 * built from the intent the tracker started.
 */
package com.fennovel.xsbrowser.browser.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.base.TestLoopers.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.BrowserApp;
import com.fennovel.xsbrowser.browser.search.adapter.SuggestAdapter;
import com.fennovel.xsbrowser.browser.web.WebPageFragment;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.fennovel.xsbrowser.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.browser.main.search.history.SearchHistory;
import app.hotword.HotWordManager;
import app.network2.RetrofitFactory;
import app.pagenav.PageSwitcher;
import app.storage.MmkvUtils;
import backend.BackendServer;
import lib.browser.app.search.SearchTracker;
import app.base.TestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrowserApp.class)
public class SearchPageTest {
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        RetrofitFactory.instance = null;
        BrowserDatabase.instance = null;
        HotWordManager.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
        MmkvUtils.initialize(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The database is closed before its singleton is forgotten, because the next setUp only
        // clears the reference.
        BrowserDatabase.getInstance().close();
        backend.stop();
        TestApp.forgetSingletons();
    }

    /** Opens the search page the way the page bars do. */
    private SearchPageActivity openSearchPage() {
        SearchTracker.getInstance().openSearch("", "");
        // The tracker only starts the activity. The started intent is taken back and used to build
        // the page, so the page gets the tracker's extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchPageActivity page = Robolectric.buildActivity(SearchPageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private SearchPageActivity type(String text) {
        SearchPageActivity page = openSearchPage();
        ((EditText) page.findViewById(R.id.et_search)).setText(text);
        // After tapping go, the test runs pending main-thread work so the load has reached the
        // main screen's web page before it is read.
        page.findViewById(R.id.tv_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The URL the current tab's web page loaded last. */
    private String loadedUrl() {
        WebPageFragment web = (WebPageFragment) main.presenter.getCurrentTab().getChildFragmentManager()
                .findFragmentByTag(PageSwitcher.TAG_WEB_PAGE);
        // Fails unless the web page fragment is visible, so a load into a hidden page does not
        // pass.
        assertTrue(web.isVisible());
        return shadowOf(web.webView).getLastLoadedUrl();
    }

    @Test
    public void typedAddressLoadsThatUrlInTheWebPage() {
        SearchPageActivity page = type("m.example.com/news?id=1");

        assertTrue(page.isFinishing());
        assertEquals("http://m.example.com/news?id=1", loadedUrl());
    }

    @Test
    public void typedWordLoadsEngineSearchAndIsRecorded() {
        type("天气 预报");

        // A search word loads the engine's search URL with the text URI-encoded, space included,
        // and the word is saved to the search history.
        assertEquals("https://www.baidu.com/s?wd=" + Uri.encode("天气 预报"), loadedUrl());
        assertEquals("天气 预报", BrowserDatabase.getInstance().historyDao().getAll().get(0).getWord());
    }

    @Test
    public void suggestionsListLocalHistoryFirst() throws Exception {
        // A web history entry whose title contains the typed word must come first, marked as
        // history, followed by the backend's suggestion. The last backend call must be to /su.
        BrowserDatabase.getInstance().webHistoryDao().insert(new WebHistoryEntity("本地天气网", "http://weather.example/", 1L));
        SearchPageActivity page = openSearchPage();
        ((EditText) page.findViewById(R.id.et_search)).setText("天气");
        RecyclerView suggest = page.findViewById(R.id.recycler_suggest);
        // Waits for more than one item, so both the local entry and the remote suggestions have
        // arrived.
        await(() -> suggest.getAdapter().getItemCount() > 1);

        List<SuggestAdapter.SuggestItem> items = ((SuggestAdapter) suggest.getAdapter()).dataList;
        assertTrue(items.get(0).isHistory());
        assertEquals("http://weather.example/", items.get(0).getUrl());
        assertEquals("天气预报", items.get(1).getTitle());
        assertEquals("/su", backend.calls.get(backend.calls.size() - 1).path);
    }

    @Test
    public void recreatedPageKeepsOneSearchFragment() {
        SearchTracker.getInstance().openSearch("", "");
        ActivityController<SearchPageActivity> page = Robolectric.buildActivity(SearchPageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // After recreation there must be exactly one SearchPageFragment.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        long searchPages = page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchPageFragment).count();
        assertEquals(1, searchPages);
    }

    @Test
    public void clearingHistoryEmptiesTheList() {
        // The repeated word is kept once, so three adds give two rows. The delete icon empties the
        // list, hides the section and clears the stored history.
        SearchHistory.getInstance().addHistory("新闻");
        SearchHistory.getInstance().addHistory("天气");
        SearchHistory.getInstance().addHistory("新闻");
        SearchPageActivity page = openSearchPage();
        RecyclerView history = page.findViewById(R.id.recycler_history);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_history).getVisibility());

        page.findViewById(R.id.img_delete).performClick();

        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.linear_history).getVisibility());
        assertTrue(BrowserDatabase.getInstance().historyDao().getAll().isEmpty());
    }

    @Test
    public void hotWordTapSearchesIt() throws Exception {
        SearchPageActivity page = openSearchPage();
        RecyclerView hot = page.findViewById(R.id.recycler_hot_word);
        // Waits until four hot word rows from the backend are laid out before tapping the first
        // one.
        await(() -> hot.getChildCount() == 4);
        String word = ((TextView) hot.getChildAt(0).findViewById(R.id.tv_hot_word)).getText().toString();
        hot.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.baidu.com/s?wd=" + Uri.encode(word), loadedUrl());

        // In the full hot word list, tapping the second row searches its word, saves it to history
        // and brings the main activity forward.
        HotWordListActivity list = Robolectric.buildActivity(HotWordListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) list.findViewById(R.id.recycler_hot_list)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://www.baidu.com/s?wd=" + Uri.encode("世界杯赛程"), loadedUrl());
        assertEquals("世界杯赛程", BrowserDatabase.getInstance().historyDao().getAll().get(0).getWord());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
