/*
 * Loads an interstitial through UnifiedInterstitialAD and forwards its events to the AdUnit base.
 * fetch checks the activity and whether GDTADManager is initialized, creates the ad with a
 * listener, stores it in unifiedAd and calls loadAD. The listener shows the ad as soon as it is
 * received. Exposure, click, close and no fill become shown, clicked, dismissed and error through
 * static helpers, and the remaining callbacks are left empty.
 */
package ad.interstitial;

import android.app.Activity;

import app.ad.flow.AdUnit;
import app.base.display.DensityUtils;

import com.jalladex.adshell.http.AdBean;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class GdtInterstitialAd extends AdUnit {

    /**
     * Assigned in fetch before loadAD, so it is already set when onADReceive reads it to call
     * show; destroy releases it.
     */
    public UnifiedInterstitialAD unifiedAd;

    public GdtInterstitialAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }

    }

    @Override
    public void fetch(final Activity activity) {
        // The activity check runs before the SDK check here, so a bad activity returns without
        // notifying even when the SDK is not initialized.
        if (activity == null || activity.isFinishing()) return;

        if (!GDTADManager.getInstance().isInitialized()) {
            notifyError();
            return;
        }

        DensityUtils.px2dp(activity, DensityUtils.getScreenWidth(activity));

        unifiedAd = new UnifiedInterstitialAD(activity, placeId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // The ad is displayed as soon as it is received, so callers make no separate show
                // call.
                getUnifiedAd(GdtInterstitialAd.this).show();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError e) {
                // Reports no fill as an error; the AdError details are not passed on.
                onNoAd(GdtInterstitialAd.this);
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                onExposure(GdtInterstitialAd.this);
            }

            @Override
            public void onADClicked() {
                onClick(GdtInterstitialAd.this);
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                onClose(GdtInterstitialAd.this);

            }

            // Shown is reported from onADExposure alone, once per ad.
            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {

            }
        });
        unifiedAd.loadAD();
    }

    /**
     * Gives the listener access to the stored ad through the unit passed in.
     */
    public static UnifiedInterstitialAD getUnifiedAd(GdtInterstitialAd a) {
        return a.unifiedAd;
    }

    public static void onNoAd(GdtInterstitialAd a) {
        a.notifyError();
    }

    public static void onExposure(GdtInterstitialAd a) {
        a.notifyShown();
    }

    public static void onClick(GdtInterstitialAd a) {
        a.notifyClicked();
    }

    public static void onClose(GdtInterstitialAd a) {
        a.notifyDismissed();
    }
}
