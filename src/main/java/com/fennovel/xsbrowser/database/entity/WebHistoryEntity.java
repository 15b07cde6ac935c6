package com.fennovel.xsbrowser.database.entity;

/**
 * One visited page (table web_history); date is the visit time in epoch ms.
 */
public class WebHistoryEntity {
    public long id;
    public String title;
    public String url;
    public long date;

    public WebHistoryEntity() {
    }

    public WebHistoryEntity(String title, String url, long date) {
        this.title = title;
        this.url = url;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public long getDate() {
        return date;
    }
}
