/*
 * Keeps the bookmark table in a user order held in the sort column. getAll lists rows by sort and
 * then by id. insert gives a new bookmark the next sort number. update rewrites one row by id, so
 * reordering means changing sort on each moved entity and updating it. delete removes a batch of
 * entities by id.
 */
package com.fennovel.xsbrowser.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.entity.BookmarkEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bookmarks in their stored order (sort ascending); a new one goes last.
 */
public class BookmarkDao {
    public final SQLiteOpenHelper helper;

    public BookmarkDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<BookmarkEntity> getAll() {
        List<BookmarkEntity> list = new ArrayList<>();
        // id breaks ties when two rows share a sort value.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, title, url, sort FROM bookmark ORDER BY sort, id", null)) {
            while (c.moveToNext()) {
                BookmarkEntity entity = new BookmarkEntity(c.getString(1), c.getString(2));
                entity.id = c.getLong(0);
                entity.sort = c.getInt(3);
                list.add(entity);
            }
        }
        return list;
    }

    public void insert(BookmarkEntity entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // On an empty table MAX is NULL, so COALESCE makes the first sort value 1; with sorts 1..4
        // stored, the next one is 5.
        try (Cursor c = db.rawQuery("SELECT COALESCE(MAX(sort), 0) + 1 FROM bookmark", null)) {
            // An aggregate without GROUP BY always yields one row, so the fallback 1 only guards
            // against an empty cursor.
            entity.sort = c.moveToFirst() ? c.getInt(0) : 1;
        }
        ContentValues values = new ContentValues();
        values.put("title", entity.title);
        values.put("url", entity.url);
        values.put("sort", entity.sort);
        entity.id = db.insert("bookmark", null, values);
    }

    /**
     * Stores the entity's title, url and sort.
     */
    public void update(BookmarkEntity entity) {
        ContentValues values = new ContentValues();
        values.put("title", entity.title);
        values.put("url", entity.url);
        values.put("sort", entity.sort);
        helper.getWritableDatabase().update("bookmark", values, "id = ?", new String[]{String.valueOf(entity.id)});
    }

    public void delete(List<BookmarkEntity> entities) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (BookmarkEntity entity : entities) {
            // An entity whose id is no longer in the table just affects zero rows.
            db.delete("bookmark", "id = ?", new String[]{String.valueOf(entity.id)});
        }
    }
}
