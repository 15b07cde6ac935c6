package app.browser.core.feature;

/**
 * Told of each browser setting change made through BrowserConfig.
 */
public interface BrowserConfigListener {
    void onNoImageModeChanged(boolean isNoImage);

    void onUserAgentChanged(int uaType);

    void onNoTraceModeChanged(boolean isNoTrace);

    void onTextZoomChanged(int fontSize);
}
