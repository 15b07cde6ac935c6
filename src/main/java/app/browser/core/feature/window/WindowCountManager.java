package app.browser.core.feature.window;

/**
 * Holds the number of open browser tabs for the window buttons. It keeps a single listener, so
 * the latest registration replaces the earlier one.
 */
public class WindowCountManager {
    public static WindowCountManager instance;

    public int windowCount;
    public WindowCountListener listener;

    public static synchronized WindowCountManager getInstance() {
        if (instance == null) {
            instance = new WindowCountManager();
        }
        return instance;
    }

    public int getWindowCount() {
        return windowCount;
    }

    public void setWindowCount(int count) {
        this.windowCount = count;
        if (listener != null) {
            listener.onWindowCountChanged(count);
        }
    }

    public void setWindowCountListener(WindowCountListener listener) {
        this.listener = listener;
    }
}
