/*
 * A single feed entry whose fields Gson fills from JSON, with publish_time and news_type mapped
 * onto camel-case fields. It answers the list adapter's model calls: the view type comes from the
 * image count, the text getters return fields unchanged, and a click passes the url to the
 * SearchTracker singleton, which forwards it to its registered listener.
 */
package com.jalladex.adshell.newapi.dorromex.bean;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

import lib.browser.app.search.SearchTracker;

/**
 * One news item of the feed; the row layout follows its image count, and a tap opens its url in
 * the browser.
 */
public class YYNewsItemBean implements IYYNewsModel {
    private String title;
    private String source;
    @SerializedName("publish_time")
    private String publishTime;
    private String url;
    private List<String> images;
    @SerializedName("news_type")
    private int newsType;

    public String getUrl() {
        return url;
    }

    @Override
    public int getYYItemType() {
        // A missing images array counts as zero images instead of throwing.
        int count = images == null ? 0 : images.size();
        // Zero, one and two images give 1001, 1002 and 1003; three or more all give 1004, so five
        // images still yield 1004.
        return count >= 3 ? 1004 : 1001 + count;
    }

    @Override
    public String getYYTitle() {
        return title;
    }

    @Override
    public String getYYSource() {
        return source;
    }

    @Override
    public String getYYPublishTime() {
        return publishTime;
    }

    @Override
    public List<String> getYYImageUrls() {
        return images;
    }

    @Override
    public int getYYNewsType() {
        return newsType;
    }

    @Override
    public void handlerClick(View view) {
        // When no listener is registered on the tracker, the tap does nothing.
        SearchTracker.getInstance().openUrl(url);
    }
}
