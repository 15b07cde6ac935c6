/*
 * Shows a splash ad through SplashAD directly in the inherited container. fetch returns without
 * notifying on a bad activity or a null container, and reports an error if GDTADManager is not
 * initialized. It then builds the ad with a listener and calls fetchAndShowIn, which loads and
 * displays the ad in one step. Dismissal, no fill, click and exposure reach the unit as dismissed,
 * error, clicked and shown, while present, tick and loaded only log. The SplashAD instance is not
 * stored, so destroy has nothing to release.
 */
package ad.splash;

import android.app.Activity;

import app.ad.flow.AdUnit;
import app.log.DebugLog;

import com.jalladex.adshell.http.AdBean;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class GdtSplashAd extends AdUnit {

    public GdtSplashAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void fetch(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        if (container == null) return;

        if (!GDTADManager.getInstance().isInitialized()) {
            notifyError();
            return;
        }

        new SplashAD(activity, placeId, new SplashADListener() {

            @Override
            public void onADDismissed() {
                DebugLog.debug("TX SplashAd onADDismissed");
                handleAdDismissed(GdtSplashAd.this);
            }

            @Override
            public void onNoAD(AdError error) {
                // Logs the error message before reporting no fill as an error.
                DebugLog.debug("TX SplashAd onNoAD : " + error.getErrorMsg());
                onNoAd(GdtSplashAd.this);

            }

            @Override
            public void onADPresent() {
                // Logged only; shown is reported from onADExposure.
                DebugLog.debug("TX SplashAd onADPresent");
            }

            @Override
            public void onADClicked() {
                DebugLog.debug("TX SplashAd onADClicked");
                handleAdClicked(GdtSplashAd.this);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                DebugLog.debug("TX SplashAd onADTick");
            }

            // Only onADExposure calls notifyShown, so listeners hear shown once for one ad.
            @Override
            public void onADExposure() {
                DebugLog.debug("TX SplashAd onADExposure");
                handleAdExposure(GdtSplashAd.this);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                DebugLog.debug("TX SplashAd onADLoaded");
            }
        }).fetchAndShowIn(container);
    }

    /**
     * Each static helper takes the unit explicitly and turns one listener event into one notify
     * call.
     */
    public static void handleAdDismissed(GdtSplashAd a) {
        a.notifyDismissed();
    }

    public static void onNoAd(GdtSplashAd a) {
        a.notifyError();
    }

    public static void handleAdClicked(GdtSplashAd a) {
        a.notifyClicked();
    }

    public static void handleAdExposure(GdtSplashAd a) {
        a.notifyShown();
    }
}
