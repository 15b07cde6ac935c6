/*
 * Holds two strings that Gson fills from a JSON config, with the key search_word going into
 * searchUrl and word_query_url into wordQueryUrl.
 */
package com.fennovel.xsbrowser.http.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

public class AppConfigBean extends BaseBean {

    /**
     * The JSON key differs from the field name, so parsing depends on these annotations and not on
     * the field names.
     */
    @SerializedName("search_word")
    public String searchUrl;
    @SerializedName("word_query_url")
    public String wordQueryUrl;

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getWordQueryUrl() {
        return wordQueryUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public void setWordQueryUrl(String wordQueryUrl) {
        this.wordQueryUrl = wordQueryUrl;
    }
}
