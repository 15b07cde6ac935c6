package com.fennovel.xsbrowser.browser.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.browser.app.search.engine.SearchEngineManager;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.search.adapter.SuggestAdapter;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.base.TestApp;
import app.browser.main.search.history.SearchHistory;
import app.hotword.HotWordManager;
import app.network2.RetrofitFactory;
import backend.BackendServer;
import backend.BrowseRoutes;
import lib.browser.app.search.SearchTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SearchPageTest {
    private BackendServer backend;
    private final List<String> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        new BrowseRoutes(backend);
        ARouter.init(RuntimeEnvironment.getApplication());
        RetrofitFactory.instance = null;
        BrowserDatabase.instance = null;
        HotWordManager.instance = null;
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
        SearchTracker.getInstance().unregister();
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private SearchPageActivity launch() {
        SearchPageActivity activity = Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void typedWordOpensChosenEngineSearchAndIsRecorded() {
        SearchEngineManager.getInstance().setEngine(2);
        SearchPageActivity activity = launch();
        ((EditText) activity.findViewById(R.id.et_search)).setText("天气 预报");
        activity.findViewById(R.id.tv_go).performClick();

        assertEquals("https://cn.bing.com/search?q=" + Uri.encode("天气 预报"), opened.get(0));
        assertEquals("天气 预报", BrowserDatabase.getInstance().historyDao().getAll().get(0).getWord());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typedAddressOpensThatUrl() {
        SearchEngineManager.getInstance().search("m.example.com/news?id=1");
        SearchEngineManager.getInstance().search(" https://example.org/a?b=1 ");

        assertEquals("http://m.example.com/news?id=1", opened.get(0));
        assertEquals("https://example.org/a?b=1", opened.get(1));
    }

    @Test
    public void suggestionsListLocalHistoryFirst() throws Exception {
        BrowserDatabase.getInstance().webHistoryDao().insert(new WebHistoryEntity("本地天气网", "http://weather.example/", 1L));
        SearchPageActivity activity = launch();
        ((EditText) activity.findViewById(R.id.et_search)).setText("天气");
        RecyclerView suggest = activity.findViewById(R.id.recycler_suggest);
        await(() -> suggest.getAdapter() != null && suggest.getAdapter().getItemCount() > 1);

        List<SuggestAdapter.SuggestItem> items = ((SuggestAdapter) suggest.getAdapter()).dataList;
        assertTrue(items.get(0).isHistory());
        assertEquals("http://weather.example/", items.get(0).getUrl());
        assertEquals("天气预报", items.get(1).getTitle());
        assertEquals("/su", backend.calls.get(backend.calls.size() - 1).path);
    }

    @Test
    public void clearingHistoryEmptiesTheList() {
        SearchHistory.getInstance().addHistory("新闻");
        SearchHistory.getInstance().addHistory("天气");
        SearchHistory.getInstance().addHistory("新闻");
        SearchPageActivity activity = launch();
        RecyclerView history = activity.findViewById(R.id.recycler_history);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_history).getVisibility());

        activity.findViewById(R.id.img_delete).performClick();

        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_history).getVisibility());
        assertTrue(BrowserDatabase.getInstance().historyDao().getAll().isEmpty());
    }

    @Test
    public void hotWordTapSearchesIt() throws Exception {
        SearchPageActivity activity = launch();
        RecyclerView hot = activity.findViewById(R.id.recycler_hot_word);
        await(() -> hot.getChildCount() == 4);
        hot.getChildAt(0).performClick();
        String word = ((android.widget.TextView) hot.getChildAt(0).findViewById(R.id.tv_hot_word)).getText().toString();
        assertEquals("https://www.baidu.com/s?wd=" + Uri.encode(word), opened.get(0));

        HotWordListActivity list = Robolectric.buildActivity(HotWordListActivity.class).setup().get();
        RecyclerView ranked = list.findViewById(R.id.recycler_hot_list);
        shadowOf(Looper.getMainLooper()).idle();
        ranked.getChildAt(1).performClick();
        assertEquals("https://www.baidu.com/s?wd=" + Uri.encode("世界杯赛程"), opened.get(1));
        assertEquals("世界杯赛程", BrowserDatabase.getInstance().historyDao().getAll().get(0).getWord());
    }
}
