/*
 * Receives each tab count that WindowCountManager.setWindowCount sets.
 */
package app.browser.core.feature.window;

public interface WindowCountListener {
    void onWindowCountChanged(int count);
}
