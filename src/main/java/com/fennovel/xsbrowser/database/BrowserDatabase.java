/*
 * Opens browser.db and, the first time the file is made, creates three tables: search_history,
 * web_history and bookmark, each keyed by an autoincrement id. One DAO per table is built during
 * construction, and all three share this helper. getInstance creates the shared instance on first
 * use, from the application context, and is synchronized on the class so two threads cannot each
 * build a helper.
 */
package com.fennovel.xsbrowser.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fennovel.xsbrowser.database.dao.BookmarkDao;
import com.fennovel.xsbrowser.database.dao.HistoryDao;
import com.fennovel.xsbrowser.database.dao.WebHistoryDao;

import app.base.AppContext;

/**
 * The browser's database (SQLite): searched words, visited pages and bookmarks. The DAO calls are
 * synchronous and short, so the screens make them on the UI thread.
 */
public class BrowserDatabase extends SQLiteOpenHelper {
    public static final String NAME = "browser.db";
    public static final int VERSION = 1;

    public static BrowserDatabase instance;

    /**
     * Field initializers run after the super constructor returns, so each DAO receives a helper
     * that is already set up.
     */
    public final HistoryDao historyDao = new HistoryDao(this);
    public final WebHistoryDao webHistoryDao = new WebHistoryDao(this);
    public final BookmarkDao bookmarkDao = new BookmarkDao(this);

    public BrowserDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized BrowserDatabase getInstance() {
        if (instance == null) {
            instance = new BrowserDatabase(AppContext.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // time and date hold epoch milliseconds as the entities store them; bookmark.sort is the
        // display order that BookmarkDao assigns.
        db.execSQL("CREATE TABLE search_history (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL, time INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE web_history (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, date INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, sort INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public HistoryDao historyDao() {
        return historyDao;
    }

    public WebHistoryDao webHistoryDao() {
        return webHistoryDao;
    }

    public BookmarkDao bookmarkDao() {
        return bookmarkDao;
    }
}
