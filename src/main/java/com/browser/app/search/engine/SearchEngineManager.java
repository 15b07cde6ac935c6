package com.browser.app.search.engine;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

import app.browser.main.search.history.SearchHistory;
import app.network2.RetrofitFactory;
import lib.browser.app.search.SearchTracker;

/**
 * The browser's search engine. Turns a typed address into a URL and a word into the engine's search
 * URL, gives the engine's suggestion URL, and hands each search to the browser through SearchTracker
 * after recording it in the search history.
 */
public class SearchEngineManager {
    public static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://\\S+$");
    /** The search URL with %s for the encoded word. */
    public static final String SEARCH_URL = "https://www.baidu.com/s?wd=%s";
    /** The suggestion URL with %s for the encoded word; it answers ["word", ["suggestion", ...]]. */
    public static final String SUGGEST_URL = "https://suggestion.baidu.com/su?action=opensearch&ie=utf-8&wd=%s";

    public static SearchEngineManager instance;

    public static synchronized SearchEngineManager getInstance() {
        if (instance == null) {
            instance = new SearchEngineManager();
        }
        return instance;
    }

    /**
     * A text with a scheme is taken as it is, a web address gets "http://", anything else is a word
     * for the engine.
     */
    public String getSearchUrl(String text) {
        String input = text.trim();
        if (SCHEME.matcher(input).matches()) {
            return input;
        }
        if (!input.contains(" ") && Patterns.WEB_URL.matcher(input).matches()) {
            return "http://" + input;
        }
        return String.format(SEARCH_URL, Uri.encode(input));
    }

    /**
     * The engine's suggestion URL for the keyword. When the app server is set by the system
     * property (local runs and tests), that server answers the engine's suggestion path instead.
     */
    public String getSuggestUrl(String keyword) {
        String url = String.format(SUGGEST_URL, Uri.encode(keyword));
        String server = System.getProperty(RetrofitFactory.SERVER_URL_PROPERTY);
        return TextUtils.isEmpty(server) ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    /**
     * Records the text in the search history and opens its URL in the current tab.
     */
    public void search(String text) {
        if (text == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        SearchHistory.getInstance().addHistory(text.trim());
        SearchTracker.getInstance().openUrl(getSearchUrl(text));
    }
}
