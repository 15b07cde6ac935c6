/*
 * Wraps the feed's list of news items; the getter returns the field as it stands, which may be
 * null.
 */
package com.jalladex.adshell.newapi.dorromex.bean;

import java.util.List;

/**
 * 资讯列表 (/common/v3/feed/lists).
 */
public class YYNewsBean {
    private List<YYNewsItemBean> newsList;

    public List<YYNewsItemBean> getNewsList() {
        return newsList;
    }
}
