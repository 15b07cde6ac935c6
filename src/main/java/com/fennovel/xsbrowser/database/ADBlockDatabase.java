/*
 * Opens adblock.db through SQLiteOpenHelper, which creates its single ad_block table the first
 * time the file is made. It hands out one AdBlockDao bound to this helper. getInstance builds one
 * process-wide instance on first use, from the application context, while holding the class lock.
 */
package com.fennovel.xsbrowser.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fennovel.xsbrowser.database.dao.AdBlockDao;

import app.base.AppContext;

/**
 * The user's ad-block rules (SQLite).
 */
public class ADBlockDatabase extends SQLiteOpenHelper {
    public static final String NAME = "adblock.db";
    public static final int VERSION = 1;

    public static ADBlockDatabase instance;

    /**
     * The DAO only stores the helper; the database is opened the first time one of the DAO's
     * methods runs.
     */
    public final AdBlockDao adBlockDao = new AdBlockDao(this);

    public ADBlockDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized ADBlockDatabase getInstance() {
        if (instance == null) {
            instance = new ADBlockDatabase(AppContext.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // host and selector are required, while url and target may be null; AUTOINCREMENT ids only
        // rise, which gives AdBlockDao its insertion order.
        db.execSQL("CREATE TABLE ad_block (id INTEGER PRIMARY KEY AUTOINCREMENT, host TEXT NOT NULL, selector TEXT NOT NULL, url TEXT, target TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public AdBlockDao adBlockDao() {
        return adBlockDao;
    }
}
