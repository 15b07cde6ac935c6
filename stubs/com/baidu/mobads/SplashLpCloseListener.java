// Stand-in for the Baidu mobads SDK interface com.baidu.mobads.SplashLpCloseListener (splash callbacks).
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();

    void onADLoaded();

    void onLpClosed();
}
