package app.browser.core.ui.navigation;

/**
 * Taps on the BottomNavigationBar: buttons come to onItemClick, tabs to onItemSelected (isRepeat
 * when the tab was already selected).
 */
public interface NavigationItemListener {
    void onItemClick(NavigationItem item);

    void onItemSelected(NavigationItem item, boolean isRepeat);
}
