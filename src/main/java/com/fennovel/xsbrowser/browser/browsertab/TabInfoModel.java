/*
 * Holds a tab's title and url in public mutable fields, which the plain getters and setters read
 * and replace with no checks, so either value may be null.
 */
package com.fennovel.xsbrowser.browser.browsertab;

/**
 * What the tab switcher shows for one browser tab.
 */
public class TabInfoModel {
    public String title;
    public String url;

    public TabInfoModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
