package app.browser.main.search.history;

import android.text.TextUtils;

import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.HistoryEntity;

import app.browser.core.feature.BrowserConfig;

/**
 * The searched words (the search page lists them from BrowserDatabase.historyDao).
 */
public class SearchHistory {
    public static SearchHistory instance;

    public static synchronized SearchHistory getInstance() {
        if (instance == null) {
            instance = new SearchHistory();
        }
        return instance;
    }

    /**
     * Keeps the word as the newest entry, dropping an earlier entry of it; nothing is kept in
     * no-trace mode.
     */
    public void addHistory(String word) {
        if (TextUtils.isEmpty(word) || BrowserConfig.getInstance().isNoTraceMode()) {
            return;
        }
        BrowserDatabase.getInstance().historyDao().delete(word);
        BrowserDatabase.getInstance().historyDao().insert(new HistoryEntity(word, System.currentTimeMillis()));
    }

    public void clear() {
        BrowserDatabase.getInstance().historyDao().clear();
    }
}
