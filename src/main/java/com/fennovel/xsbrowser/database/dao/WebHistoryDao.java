/*
 * Records visited pages in web_history and reads them back newest first, either all of them or
 * only those matching a keyword pattern. Both reads share query, which maps the columns id, title,
 * url and date, in that order, into a WebHistoryEntity. delete takes a list of entities and
 * removes each one by id.
 */
package com.fennovel.xsbrowser.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Visited pages, newest first.
 */
public class WebHistoryDao {
    public final SQLiteOpenHelper helper;

    public WebHistoryDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<WebHistoryEntity> getAll() {
        return query("SELECT id, title, url, date FROM web_history ORDER BY date DESC, id DESC", null);
    }

    /**
     * Pages whose title or url matches the LIKE pattern (e.g. "%word%").
     */
    public List<WebHistoryEntity> findByKeyword(String pattern) {
        // The same pattern binds to both placeholders; the caller supplies the % wildcards, so a
        // bare word matches only an exact title or url. By default SQLite's LIKE ignores case only
        // for ASCII letters.
        return query("SELECT id, title, url, date FROM web_history WHERE title LIKE ? OR url LIKE ? ORDER BY date DESC, id DESC",
                new String[]{pattern, pattern});
    }

    public void insert(WebHistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("title", entity.title);
        values.put("url", entity.url);
        values.put("date", entity.date);
        // The date column is NOT NULL, but a long field defaults to 0, so an entity whose date was
        // never set sorts last in getAll.
        entity.id = helper.getWritableDatabase().insert("web_history", null, values);
    }

    public void delete(List<WebHistoryEntity> entities) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (WebHistoryEntity entity : entities) {
            db.delete("web_history", "id = ?", new String[]{String.valueOf(entity.id)});
        }
    }

    private List<WebHistoryEntity> query(String sql, String[] args) {
        List<WebHistoryEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor on return and when mapping a row throws.
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                WebHistoryEntity entity = new WebHistoryEntity(c.getString(1), c.getString(2), c.getLong(3));
                entity.id = c.getLong(0);
                list.add(entity);
            }
        }
        return list;
    }
}
