package lib.browser.app.search;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes searches and URLs to the browser: opens the search page, hands a URL to the main
 * screen (its single listener), keeps a URL for the main screen to open when it comes back, and
 * takes the current tab back to its home page.
 */
public class SearchTracker {

    public interface SearchListener {
        void onSearchTextChanged(String searchText);

        void onBackToHome();
    }

    public static SearchTracker instance;

    public SearchListener listener;
    public String pendingUrl;

    public static synchronized SearchTracker getInstance() {
        if (instance == null) {
            instance = new SearchTracker();
        }
        return instance;
    }

    public void register(SearchListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        this.listener = null;
    }

    public void openSearch(String hintWord, String editWord) {
        ARouter.getInstance().build("/browser/searchPage")
                .withString("hintWord", hintWord)
                .withString("editWord", editWord)
                .navigation();
    }

    public void openUrl(String url) {
        if (listener != null) {
            listener.onSearchTextChanged(url);
        }
    }

    /**
     * Kept until the main screen next resumes and opens it.
     */
    public void setPendingUrl(String url) {
        this.pendingUrl = url;
    }

    public String takePendingUrl() {
        String url = pendingUrl;
        pendingUrl = null;
        return url;
    }

    public void backToHome() {
        if (listener != null) {
            listener.onBackToHome();
        }
    }
}
