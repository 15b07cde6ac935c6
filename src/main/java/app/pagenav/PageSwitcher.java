package app.pagenav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fennovel.xsbrowser.browser.homepage.HomepageFragment;

import app.common.base.arch.mvp.BasePresenter;

/**
 * Swaps the pages of one browser tab in its container: the home page, and the web page the tab
 * opens from a search or a URL. Commits allow state loss, since a search result arrives while the
 * main screen is stopped under the search page.
 */
public class PageSwitcher extends BasePresenter<PageContainer> {
    public static final String TAG_HOMEPAGE = "page_homepage";

    public Fragment homepage;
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
     * Opens url in this tab's web page. The web page half (WebPageFragment) is not in yet.
     */
    public void openSearch(FragmentManager fragmentManager, String title, String url) {
    }

    public void showWebPage(FragmentManager fragmentManager, String tag) {
    }

    /**
     * True when Back was used by the tab's web page; false on the home page.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void refresh() {
    }

    public String getTitle() {
        return "首页";
    }
}
