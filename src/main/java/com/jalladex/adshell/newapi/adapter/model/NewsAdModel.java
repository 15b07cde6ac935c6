/*
 * A feed row for an ad: item type 2001 and news type 3. It has no title, source, time or images,
 * and a tap does nothing. It carries the ad sources of its place and keeps the ad view set on it,
 * so the ad can be shown again when the row is shown again.
 */
package com.jalladex.adshell.newapi.adapter.model;

import android.view.View;

import com.jalladex.adshell.http.AdBean;

import java.util.List;

/**
 * An ad row of the feed (type 2001): the place's ad sources, and the ad view once it has loaded.
 */
public class NewsAdModel implements IYYNewsModel {
    public List<AdBean.AdSource> adList;
    /**
     * Null until setAdView is called.
     */
    public View adView;

    public NewsAdModel(List<AdBean.AdSource> adList) {
        this.adList = adList;
    }

    @Override
    public int getYYItemType() {
        return 2001;
    }

    @Override
    public String getYYTitle() {
        return null;
    }

    @Override
    public String getYYSource() {
        return null;
    }

    @Override
    public String getYYPublishTime() {
        return null;
    }

    @Override
    public List<String> getYYImageUrls() {
        return null;
    }

    @Override
    public int getYYNewsType() {
        // 3 is the news type that shows the ad-source row.
        return 3;
    }

    @Override
    public void handlerClick(View view) {
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void setAdView(View adView) {
        this.adView = adView;
    }

    @Override
    public List<AdBean.AdSource> getAdList() {
        return adList;
    }
}
