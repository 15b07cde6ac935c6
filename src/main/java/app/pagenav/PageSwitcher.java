package app.pagenav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fennovel.xsbrowser.browser.homepage.HomepageFragment;
import com.fennovel.xsbrowser.browser.web.WebPageFragment;

import app.common.base.arch.mvp.BasePresenter;

/**
 * Swaps the pages of one browser tab in its container: the home page, and the web page the tab
 * opens from a search or a URL. Commits allow state loss, since a search result arrives while the
 * main screen is stopped under the search page.
 */
public class PageSwitcher extends BasePresenter<PageContainer> {
    public static final String TAG_HOMEPAGE = "page_homepage";
    public static final String TAG_WEB_PAGE = "page_web";

    public Fragment homepage;
    public WebPageFragment webPage;
    public Fragment current;

    public void showHomepage(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (homepage == null) {
            homepage = HomepageFragment.newInstance();
            transaction.add(view.getContainerId(), homepage, TAG_HOMEPAGE);
        }
        if (current != null && current != homepage) {
            transaction.hide(current);
        }
        transaction.show(homepage).commitNowAllowingStateLoss();
        current = homepage;
    }

    /**
     * Opens url in this tab's web page: the page is made on first use, later urls load in it.
     */
    public void openSearch(FragmentManager fragmentManager, String title, String url) {
        if (webPage == null) {
            webPage = WebPageFragment.newInstance(url);
            fragmentManager.beginTransaction().add(view.getContainerId(), webPage, TAG_WEB_PAGE).commitNowAllowingStateLoss();
        } else {
            webPage.loadUrlClearingHistory(url);
        }
        showWebPage(fragmentManager, TAG_WEB_PAGE);
    }

    public void showWebPage(FragmentManager fragmentManager, String tag) {
        if (webPage == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null && current != webPage) {
            transaction.hide(current);
        }
        transaction.show(webPage).commitNowAllowingStateLoss();
        current = webPage;
    }

    /**
     * True when Back was used by the tab's web page (its previous page, or else the home page);
     * false on the home page.
     */
    public boolean onBackPressed() {
        if (webPage == null || current != webPage) {
            return false;
        }
        if (!webPage.goBack()) {
            showHomepage(webPage.requireFragmentManager());
        }
        return true;
    }

    public void refresh() {
        if (webPage != null && current == webPage) {
            webPage.reloadPage();
        }
    }

    public String getTitle() {
        return webPage != null && current == webPage ? webPage.getPageTitle() : "首页";
    }
}
