package com.jalladex.adshell.newapi.adapter.model;

import android.view.View;

import com.jalladex.adshell.http.AdBean;

import java.util.List;

/**
 * One row of the news feed, whatever its source: the item type picks the row layout (1001 blank,
 * 1002 single image, 1003 two images, 1004 three images, 1005 big image, 1006 video, 2001 SDK ad).
 */
public interface IYYNewsModel {

    int getYYItemType();

    String getYYTitle();

    String getYYSource();

    String getYYPublishTime();

    List<String> getYYImageUrls();

    /** 3 marks an ad, which shows the ad-source row. */
    int getYYNewsType();

    void handlerClick(View view);

    /** Only an ad row has an ad view and ad sources. */
    default View getAdView() {
        return null;
    }

    default void setAdView(View adView) {
    }

    default List<AdBean.AdSource> getAdList() {
        return null;
    }
}
