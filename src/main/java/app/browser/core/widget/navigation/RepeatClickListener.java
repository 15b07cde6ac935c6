package app.browser.core.widget.navigation;

/**
 * Set on a BottomNavigationBar to be told of taps on the tab that is already selected.
 */
public interface RepeatClickListener {
}
