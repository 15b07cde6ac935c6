package lib.browser.app.home.mvp;

import com.fennovel.xsbrowser.browser.BrowserTabFragment;

/**
 * The main screen as HomePresenter drives it: it holds the browser tab fragments.
 */
public interface HomeView {
    void addFragment(BrowserTabFragment browserTab, boolean animate);

    void showFragment(BrowserTabFragment browserTab);

    void hideFragment(BrowserTabFragment browserTab);

    void removeFragment(BrowserTabFragment browserTab);

    void updateTab(String url, String title);

    void onRefresh();
}
