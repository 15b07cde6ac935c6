/*
 * Tests the bookmark and history screen with BrowserApp as the application: adding a bookmark from
 * the web page menu, deleting selected rows, the edit button after recreation, drag reordering,
 * history ordering with date headers, opening a row on the main screen, and selection kept when
 * the adapter rebinds a row. setUp sets the server URL property, initialises the utility and
 * key-value stores and drops the database instance; tearDown closes the database and clears
 * singletons. Lists load off the main thread, so helpers poll until the expected row count is on
 * screen before reading rows.
 */
package com.fennovel.xsbrowser.browser.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.BrowserApp;
import com.fennovel.xsbrowser.browser.bookmark.adapter.BookmarkAdapter;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.fennovel.xsbrowser.browser.web.WebPageFragment;
import com.fennovel.xsbrowser.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.base.TestLoopers;
import app.browser.core.storage.manager.BrowserDataManager;
import app.data.entity.BookmarkEntity;
import app.network2.RetrofitFactory;
import app.pagenav.PageSwitcher;
import app.storage.MmkvUtils;
import com.dorromex.baselib.recycler.DefaultTouchHelperCallback;
import lib.browser.app.search.SearchTracker;
import app.base.TestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrowserApp.class)
public class BookmarkHistoryTest {

    @Before
    public void setUp() {
        // The server URL is a system property, set before the activity code runs so any client
        // built during the test uses it.
        System.setProperty(RetrofitFactory.SERVER_URL_PROPERTY, "http://127.0.0.1:9/");
        Utils.init(RuntimeEnvironment.getApplication());
        MmkvUtils.initialize(RuntimeEnvironment.getApplication());
        // Dropping the cached database makes getInstance open a new one, so bookmarks and history
        // from an earlier test do not show up.
        BrowserDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // Closed before the singletons are cleared, so no open handle outlives the test.
        BrowserDatabase.getInstance().close();
        TestApp.forgetSingletons();
    }

    HistoryAndBookmarkActivity open() {
        return Robolectric.buildActivity(HistoryAndBookmarkActivity.class).setup().get();
    }

    /** The rows the bookmark tab shows, after its off-thread load. */
    RecyclerView bookmarkList(HistoryAndBookmarkActivity activity, int rows) throws InterruptedException {
        // The fragment exists after setup, so its list is there, but rows appear only once the
        // load posts back.
        RecyclerView list = activity.bookmarkFragment.bookmarkList;
        // Waits for an exact count: fewer rows means the load has not landed, and the exact match
        // also rules out extra rows.
        TestLoopers.await(() -> list.getChildCount() == rows);
        return list;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the on-screen child at index i, not an adapter position; the two match while the list
     * sits at its top, as these short lists do.
     */
    static String title(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
    }

    static List<String> titles(List<BookmarkEntity> bookmarks) {
        List<String> titles = new ArrayList<>();
        for (BookmarkEntity b : bookmarks) titles.add(b.getTitle());
        return titles;
    }

    void addBookmarks(String... names) {
        // Each name becomes the title and part of the URL, so tests can derive one from the other.
        for (String name : names) BrowserDataManager.getInstance().addBookmark(name, "http://" + name + ".example/");
    }

    @Test
    public void aBookmarkAddedFromTheMenuShowsInTheList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens a page through the search tracker so the current tab holds a web page fragment
        // with that URL.
        SearchTracker.getInstance().openUrl("http://a.example/");
        WebPageFragment web = (WebPageFragment) main.presenter.getCurrentTab().getChildFragmentManager()
                .findFragmentByTag(PageSwitcher.TAG_WEB_PAGE);
        // Item 4 of the bottom bar opens the menu dialog; it is opened again below for the second
        // choice.
        web.bottomNavigationBar.itemViews.get(4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_menu_add_bookmark).performClick();
        web.bottomNavigationBar.itemViews.get(4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_menu_bookmark).performClick();

        // The menu's bookmark entry starts HistoryAndBookmarkActivity; the test builds it from the
        // recorded intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HistoryAndBookmarkActivity activity = Robolectric.buildActivity(HistoryAndBookmarkActivity.class, next).setup().get();
        RecyclerView list = bookmarkList(activity, 1);
        // The stored title comes from the WebView when the bookmark was added, so it is compared
        // with that title and not a fixed string.
        assertEquals(web.webView.getTitle(), title(list, 0));
        assertEquals("http://a.example/", ((TextView) list.getChildAt(0).findViewById(R.id.tv_url)).getText().toString());
    }

    @Test
    public void deletingSelectedRowsRemovesThemFromTheDatabase() throws Exception {
        addBookmarks("a", "b", "c");
        HistoryAndBookmarkActivity activity = open();
        RecyclerView list = bookmarkList(activity, 3);

        // Edit mode sets the button text to empty after idling, and row clicks then toggle
        // selection instead of opening the page.
        activity.editButton.performClick();
        idle();
        assertEquals("", activity.editButton.getText().toString());
        // Selecting rows 0 and 2, that is a and c, leaves b; the delete label counts the two
        // selections.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertEquals("删除(2)", activity.bookmarkFragment.deleteView.getText().toString());
        activity.bookmarkFragment.deleteView.performClick();

        // The database now holds only b, and leaving edit mode restores the button text and hides
        // the bottom bar.
        assertEquals(List.of("b"), titles(BrowserDatabase.getInstance().bookmarkDao().getAll()));
        assertEquals("编辑", activity.editButton.getText().toString());
        assertEquals(View.GONE, activity.bookmarkFragment.bottomEditLayout.getVisibility());
    }

    @Test
    public void afterARecreationTheEditButtonReachesTheTabsOnScreen() throws Exception {
        // recreate destroys and rebuilds the activity, so the edit button must reach the new
        // fragments, not those of the first instance.
        HistoryAndBookmarkActivity activity = Robolectric.buildActivity(HistoryAndBookmarkActivity.class).setup().recreate().get();

        activity.editButton.performClick();
        assertEquals(View.VISIBLE, activity.bookmarkFragment.bottomEditLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.historyFragment.bottomEditLayout.getVisibility());
        // Completing in one tab's bar restores the shared edit button text.
        activity.bookmarkFragment.completeView.performClick();
        assertEquals("编辑", activity.editButton.getText().toString());
    }

    @Test
    public void reorderingPersists() throws Exception {
        addBookmarks("a", "b", "c");
        HistoryAndBookmarkActivity activity = open();
        RecyclerView list = bookmarkList(activity, 3);
        // what the drag handle's ItemTouchHelper calls while "a" is dragged below "b"
        DefaultTouchHelperCallback drag = new DefaultTouchHelperCallback();
        drag.setListener(activity.bookmarkFragment.adapter);
        // Moving position 0 onto 1 swaps a and b; the adapter writes the new order to the
        // database, as the read right after shows.
        drag.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));

        assertEquals(List.of("b", "a", "c"), titles(BrowserDatabase.getInstance().bookmarkDao().getAll()));
        // A fresh activity reloads from the database, so the saved order shows on screen.
        RecyclerView reopened = bookmarkList(open(), 3);
        assertEquals("b", title(reopened, 0));
        assertEquals("a", title(reopened, 1));
    }

    @Test
    public void visitedPagesShowNewestFirstUnderDateHeaders() throws Exception {
        // A fixed past time parsed in the default time zone gives a row outside today, headed by
        // its own date.
        long old = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-05 12:00").getTime();
        BrowserDatabase.getInstance().webHistoryDao().insert(new WebHistoryEntity("old", "http://old.example/", old));
        BrowserDataManager.getInstance().addHistory("first", "http://first.example/");
        // One millisecond past now puts this row ahead of the one just added through addHistory.
        BrowserDatabase.getInstance().webHistoryDao().insert(new WebHistoryEntity("newest", "http://new.example/", System.currentTimeMillis() + 1));
        HistoryAndBookmarkActivity activity = open();
        // Page 1 of the pager is the history tab.
        activity.viewPager.setCurrentItem(1);
        RecyclerView list = activity.historyFragment.historyList;
        TestLoopers.await(() -> list.getChildCount() == 3);

        String[] titles = {"newest", "first", "old"};
        // Only the first row of each date group shows a header, so the second row of today has its
        // date view gone.
        String[] headers = {"今天", null, "2024-03-05"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], title(list, i));
            TextView date = list.getChildAt(i).findViewById(R.id.tv_date);
            assertEquals(headers[i] == null ? View.GONE : View.VISIBLE, date.getVisibility());
            if (headers[i] != null) assertEquals(headers[i], date.getText().toString());
        }

        // select all, delete: the database and the list are empty
        activity.editButton.performClick();
        // Select all in edit mode, then idle so the label switches; deleting then empties the
        // table and the fragment shows its empty layout.
        activity.historyFragment.selectAllView.performClick();
        idle();
        assertEquals("取消全选", activity.historyFragment.selectAllView.getText().toString());
        activity.historyFragment.deleteView.performClick();
        assertTrue(BrowserDatabase.getInstance().webHistoryDao().getAll().isEmpty());
        assertEquals(View.VISIBLE, activity.historyFragment.emptyLayout.getVisibility());
    }

    @Test
    public void aRowTapOpensItsUrlOnTheMainScreen() throws Exception {
        addBookmarks("a");
        HistoryAndBookmarkActivity activity = open();
        // Outside edit mode a row tap starts MainActivity with the bookmark's URL, which becomes
        // the first tab's URL.
        bookmarkList(activity, 1).getChildAt(0).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("http://a.example/", main.presenter.getTabs().get(0).getUrl());
    }

    @Test
    public void aRecycledRowKeepsTheOtherRowsSelection() {
        // Runs without an activity: the adapter gets its data directly and binds into a detached
        // parent.
        BookmarkAdapter adapter = new BookmarkAdapter();
        adapter.setData(List.of(new BookmarkEntity("a", "u1"), new BookmarkEntity("b", "u2")));
        adapter.setEditMode(true);
        // Position 0 is selected by writing into selectedPositions directly.
        adapter.selectedPositions.add(0);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BookmarkAdapter.BookmarkViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // the same holder is recycled for row 1, which is not selected
        adapter.onBindViewHolder(holder, 1);

        // Rebinding the holder from row 0 to row 1 leaves the selection set unchanged: one entry,
        // position 0.
        assertEquals(1, adapter.getSelectedCount());
        assertTrue(adapter.selectedPositions.contains(0));
    }
}
