package app.browser.core.storage.manager;

import android.text.TextUtils;

import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;

import java.util.List;

import app.browser.core.feature.BrowserConfig;
import app.data.entity.BookmarkEntity;

/**
 * Writes the bookmarks and the visited pages of BrowserDatabase.
 */
public class BrowserDataManager {
    public static BrowserDataManager instance;

    public static synchronized BrowserDataManager getInstance() {
        if (instance == null) {
            instance = new BrowserDataManager();
        }
        return instance;
    }

    /**
     * Adds the page as the last bookmark.
     */
    public void addBookmark(String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        BrowserDatabase.getInstance().bookmarkDao().insert(new BookmarkEntity(title, url));
    }

    /**
     * Records a visit now; nothing is kept in no-trace mode.
     */
    public void addHistory(String title, String url) {
        if (TextUtils.isEmpty(url) || BrowserConfig.getInstance().isNoTraceMode()) {
            return;
        }
        BrowserDatabase.getInstance().webHistoryDao().insert(new WebHistoryEntity(title, url, System.currentTimeMillis()));
    }

    /**
     * Swaps the stored places of the two bookmarks (the same whichever is given first).
     */
    public void swapBookmarkOrder(BookmarkEntity a, BookmarkEntity b) {
        int sort = a.sort;
        a.sort = b.sort;
        b.sort = sort;
        BrowserDatabase.getInstance().bookmarkDao().update(a);
        BrowserDatabase.getInstance().bookmarkDao().update(b);
    }

    public void deleteBookmarks(List<BookmarkEntity> bookmarks) {
        BrowserDatabase.getInstance().bookmarkDao().delete(bookmarks);
    }

    public void deleteWebHistories(List<WebHistoryEntity> histories) {
        BrowserDatabase.getInstance().webHistoryDao().delete(histories);
    }
}
