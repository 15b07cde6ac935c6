/*
 * Keeps two parallel lists, the fragments and their TabInfoModels, which every method changes at
 * the same index, plus currentIndex pointing into both. Opening, switching and closing tabs tell
 * the HomeView which fragments to add, show, hide or remove. Opening or closing also reports the
 * tab count to WindowCountManager. Back, refresh, home and typed input are forwarded to the
 * current fragment only.
 */
package lib.browser.app.home.mvp;

import com.fennovel.xsbrowser.browser.BrowserTabFragment;
import com.fennovel.xsbrowser.browser.browsertab.TabInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.browser.core.feature.window.WindowCountManager;

/**
 * The browser tabs of the main screen: one BrowserTabFragment and one TabInfoModel per tab, and
 * the one shown. Closing the last tab leaves a fresh one.
 */
public class HomePresenter {
    public HomeView view;
    public List<BrowserTabFragment> tabFragments = new ArrayList<>();
    public List<TabInfoModel> tabs = new ArrayList<>();
    /**
     * A value of -1 means no tab is current; getCurrentTab then returns null.
     */
    public int currentIndex = -1;

    public HomePresenter(HomeView view) {
        this.view = view;
    }

    public BrowserTabFragment getCurrentTab() {
        return currentIndex >= 0 && currentIndex < tabFragments.size() ? tabFragments.get(currentIndex) : null;
    }

    public void setNewTab(boolean animate) {
        // Read before currentIndex moves, so the hide goes to the tab that was showing; for the
        // very first tab this is null and hideFragment receives null.
        BrowserTabFragment previous = getCurrentTab();
        BrowserTabFragment tab = BrowserTabFragment.newInstance();
        tabFragments.add(tab);
        tabs.add(new TabInfoModel("", ""));
        currentIndex = tabFragments.size() - 1;
        view.addFragment(tab, animate);
        view.hideFragment(previous);
        WindowCountManager.getInstance().setWindowCount(tabFragments.size());
    }

    public void switchTab(int index) {
        // Out-of-range indexes and the tab already shown are ignored, so the view is not hidden
        // and re-shown needlessly.
        if (index < 0 || index >= tabFragments.size() || index == currentIndex) {
            return;
        }
        view.hideFragment(getCurrentTab());
        currentIndex = index;
        view.showFragment(getCurrentTab());
    }

    /**
     * Closes the tab at index; the one after it (or else before it) is shown if it was current.
     */
    public void exitTab(int index) {
        if (index < 0 || index >= tabFragments.size()) {
            return;
        }
        view.removeFragment(tabFragments.remove(index));
        tabs.remove(index);
        // Closing the only tab resets the index first, so setNewTab finds no previous tab to hide.
        // It then opens a fresh tab, which also reports the count.
        if (tabFragments.isEmpty()) {
            currentIndex = -1;
            setNewTab(false);
            return;
        }
        // A closed tab before the current one shifts it left, so the index drops by one to keep
        // the same fragment; a tab closed after it needs no change.
        if (index < currentIndex) {
            currentIndex--;
        } else if (index == currentIndex) {
            // With three tabs and tab 2 current, closing index 2 leaves two, and min(2, 1) = 1
            // shows the new last tab. Closing current tab 0 of three shows the former index 1, now
            // at 0.
            currentIndex = Math.min(index, tabFragments.size() - 1);
            view.showFragment(getCurrentTab());
        }
        WindowCountManager.getInstance().setWindowCount(tabFragments.size());
    }

    /**
     * Closes every tab and opens one fresh tab.
     */
    public void removeAllTabs() {
        // Every fragment is removed from the view before the lists are cleared; setNewTab then
        // opens one tab and reports a count of 1.
        for (BrowserTabFragment tab : tabFragments) {
            view.removeFragment(tab);
        }
        tabFragments.clear();
        tabs.clear();
        currentIndex = -1;
        setNewTab(false);
    }

    public List<TabInfoModel> getTabs() {
        return tabs;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Reads each tab's current page title into its model for the switcher.
     */
    public void prepareTabs() {
        // Relies on both lists having the same length and order.
        for (int i = 0; i < tabFragments.size(); i++) {
            tabs.get(i).setTitle(tabFragments.get(i).getCurrentTitle());
        }
    }

    public void updateTab(String url, String title) {
        // Ignored while no tab is current.
        if (currentIndex >= 0) {
            tabs.get(currentIndex).setUrl(url);
            tabs.get(currentIndex).setTitle(title);
        }
    }

    public boolean handleBack() {
        BrowserTabFragment tab = getCurrentTab();
        return tab != null && tab.goBack();
    }

    public void onInputChanged(String text) {
        BrowserTabFragment tab = getCurrentTab();
        if (tab != null) {
            // Records the typed text as the tab's url before the fragment loads it with an empty
            // first argument.
            tabs.get(currentIndex).setUrl(text);
            tab.openUrl("", text);
        }
    }

    public void backToHome() {
        BrowserTabFragment tab = getCurrentTab();
        if (tab != null) {
            tab.showHomepage();
        }
    }

    public void refresh() {
        BrowserTabFragment tab = getCurrentTab();
        if (tab != null) {
            tab.refresh();
        }
    }
}
