/*
 * Shows a splash ad through com.baidu.mobads SplashAd inside the container inherited from AdUnit.
 * fetch checks the activity, container and placeId, builds fixed request parameters and a
 * listener, then constructs SplashAd. The SplashAd instance is not kept, so destroy does nothing.
 * Listener events reach the unit through static helpers as notify calls.
 */
package ad.splash;

import android.app.Activity;

import app.ad.flow.AdUnit;
import app.log.Logger;

import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.jalladex.adshell.http.AdBean;

public class BaiduSplashAd extends AdUnit {

    public BaiduSplashAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void fetch(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        // A null container returns without notifying, whereas a null placeId below is reported as
        // an error.
        if (container == null) return;

        // Asks for a fixed size of 1080 by 1920, whatever the real screen size is.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setHeight(1920)
                .setWidth(1080)
                .build();

        if (placeId == null) {
            notifyError();
            return;
        }
        // Both the ad being dismissed and its landing page closing report dismissed. onADLoaded
        // only logs, so shown comes from onAdPresent alone.
        SplashLpCloseListener listener = new SplashLpCloseListener() {
            @Override
            public void onAdDismissed() {
                Logger.log("BaiduSplash", "onAdDismissed");
                handleAdDismissed(BaiduSplashAd.this);
            }

            @Override
            public void onAdFailed(String arg0) {
                Logger.log("BaiduSplash", "onAdFailed");
                handleAdFailed(BaiduSplashAd.this);
            }

            @Override
            public void onAdPresent() {
                Logger.log("BaiduSplash", "onAdPresent");
                handleAdPresent(BaiduSplashAd.this);
            }

            @Override
            public void onLpClosed() {
                Logger.log("BaiduSplash", "lp页面关闭");
                handleLpClosed(BaiduSplashAd.this);
            }

            @Override
            public void onADLoaded() {
                Logger.log("BaiduSplash", "onADLoaded");
            }

            @Override
            public void onAdClick() {
                Logger.log("BaiduSplash", "onAdClick");
                handleAdClick(BaiduSplashAd.this);
            }
        };

        // The constructed SplashAd is not stored; only the listener ties later events back to this
        // unit.
        new SplashAd(activity, container, listener, placeId, true, requestParameters);
    }

    /**
     * Each static helper takes the unit explicitly and maps one listener event to one notify call.
     */
    public static void handleLpClosed(BaiduSplashAd a) {
        a.notifyDismissed();
    }

    public static void handleAdDismissed(BaiduSplashAd a) {
        a.notifyDismissed();
    }

    public static void handleAdFailed(BaiduSplashAd a) {
        a.notifyError();
    }

    public static void handleAdPresent(BaiduSplashAd a) {
        a.notifyShown();
    }

    public static void handleAdClick(BaiduSplashAd a) {
        a.notifyClicked();
    }

}
