/*
 * Stores searched words with their time in search_history. getAll orders by time and then by id,
 * both descending, so rows with equal times still list the later insert first. delete matches on
 * the word rather than the id, so every row carrying that word goes. clear empties the table.
 */
package com.fennovel.xsbrowser.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.fennovel.xsbrowser.database.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Searched words, newest first.
 */
public class HistoryDao {
    public final SQLiteOpenHelper helper;

    public HistoryDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<HistoryEntity> getAll() {
        List<HistoryEntity> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, word, time FROM search_history ORDER BY time DESC, id DESC", null)) {
            while (c.moveToNext()) {
                HistoryEntity entity = new HistoryEntity(c.getString(1), c.getLong(2));
                entity.id = c.getLong(0);
                list.add(entity);
            }
        }
        return list;
    }

    public void insert(HistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("word", entity.word);
        values.put("time", entity.time);
        // The new row id is written back, or -1 if the insert failed, for example for a null word.
        entity.id = helper.getWritableDatabase().insert("search_history", null, values);
    }

    public void delete(String word) {
        helper.getWritableDatabase().delete("search_history", "word = ?", new String[]{word});
    }

    public void clear() {
        helper.getWritableDatabase().delete("search_history", null, null);
    }
}
