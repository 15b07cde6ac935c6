/*
 * Reads and writes rows of the ad_block table through the helper it is given. Both reads go
 * through query, which maps each row into an AdBlockEntity in id order. insert writes the new row
 * id back into the entity it was given.
 */
package com.fennovel.xsbrowser.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.data.entity.AdBlockEntity;

/**
 * Ad-block rules in the order they were marked.
 */
public class AdBlockDao {
    public final SQLiteOpenHelper helper;

    public AdBlockDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<AdBlockEntity> getAllEntities() {
        // ORDER BY id returns rules in insertion order, because AUTOINCREMENT ids only rise.
        return query("SELECT id, host, selector, url, target FROM ad_block ORDER BY id", null);
    }

    public List<AdBlockEntity> getByHost(String host) {
        return query("SELECT id, host, selector, url, target FROM ad_block WHERE host = ? ORDER BY id", new String[]{host});
    }

    public void insert(AdBlockEntity entity) {
        ContentValues values = new ContentValues();
        values.put("host", entity.host);
        values.put("selector", entity.selector);
        values.put("url", entity.url);
        values.put("target", entity.target);
        // SQLiteDatabase.insert returns -1 on failure, for example when a null host or selector
        // breaks NOT NULL, and that -1 becomes the id.
        entity.id = helper.getWritableDatabase().insert("ad_block", null, values);
    }

    public void deleteByHost(String host) {
        // Removes every rule stored for the host in one statement.
        helper.getWritableDatabase().delete("ad_block", "host = ?", new String[]{host});
    }

    private List<AdBlockEntity> query(String sql, String[] args) {
        List<AdBlockEntity> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                // The column indexes follow the SELECT list id, host, selector, url, target, so
                // both queries must keep that order.
                AdBlockEntity entity = new AdBlockEntity(c.getString(1), c.getString(2), c.getString(3), c.getString(4));
                entity.id = c.getLong(0);
                list.add(entity);
            }
        }
        return list;
    }
}
