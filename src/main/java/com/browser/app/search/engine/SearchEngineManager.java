package com.browser.app.search.engine;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.browser.core.feature.BrowserConfig;
import app.browser.main.search.history.SearchHistory;
import app.network2.RetrofitFactory;
import app.storage.MmkvUtils;
import lib.browser.app.search.SearchTracker;

/**
 * The search engines the browser offers and the chosen one (kept in MMKV). Turns a typed address
 * into a URL and a word into the engine's search URL, gives the engine's suggestion URL, and hands
 * each search to the browser through SearchTracker after recording it in the search history.
 */
public class SearchEngineManager {
    public static final String KEY_ENGINE = "sp_key_search_engine";
    public static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://\\S+$");

    public static class Engine {
        public final int id;
        public final String name;
        /** The search URL with %s for the encoded word. */
        public final String searchUrl;
        /** The suggestion URL with %s for the encoded word; it answers ["word", ["suggestion", ...]]. */
        public final String suggestUrl;

        public Engine(int id, String name, String searchUrl, String suggestUrl) {
            this.id = id;
            this.name = name;
            this.searchUrl = searchUrl;
            this.suggestUrl = suggestUrl;
        }
    }

    public static final List<Engine> ENGINES = Arrays.asList(
            new Engine(1, "百度", "https://www.baidu.com/s?wd=%s",
                    "https://suggestion.baidu.com/su?action=opensearch&ie=utf-8&wd=%s"),
            new Engine(2, "必应", "https://cn.bing.com/search?q=%s",
                    "https://api.bing.com/osjson.aspx?query=%s"),
            new Engine(3, "360搜索", "https://www.so.com/s?q=%s",
                    "https://sug.so.360.cn/suggest?format=opensearch&encodein=utf-8&encodeout=utf-8&word=%s"));

    public static SearchEngineManager instance;

    public static synchronized SearchEngineManager getInstance() {
        if (instance == null) {
            instance = new SearchEngineManager();
        }
        return instance;
    }

    public List<Engine> getEngines() {
        return ENGINES;
    }

    /**
     * The chosen engine; the first one until another is chosen.
     */
    public Engine getEngine() {
        int id = BrowserConfig.getInt(KEY_ENGINE, ENGINES.get(0).id);
        for (Engine engine : ENGINES) {
            if (engine.id == id) {
                return engine;
            }
        }
        return ENGINES.get(0);
    }

    public void setEngine(int id) {
        MmkvUtils.putString(KEY_ENGINE, String.valueOf(id));
    }

    /**
     * A text with a scheme is taken as it is, a web address gets "http://", anything else is a word
     * for the chosen engine.
     */
    public String getSearchUrl(String text) {
        String input = text.trim();
        if (SCHEME.matcher(input).matches()) {
            return input;
        }
        if (!input.contains(" ") && Patterns.WEB_URL.matcher(input).matches()) {
            return "http://" + input;
        }
        return String.format(getEngine().searchUrl, Uri.encode(input));
    }

    /**
     * The chosen engine's suggestion URL for the keyword. When the app server is set by the system
     * property (local runs and tests), that server answers the engine's suggestion path instead.
     */
    public String getSuggestUrl(String keyword) {
        String url = String.format(getEngine().suggestUrl, Uri.encode(keyword));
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
