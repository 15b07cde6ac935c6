/*
 * Loads an interstitial through the com.baidu.mobads InterstitialAd and forwards its events to the
 * AdUnit base. fetch checks the activity and placeId, attaches a listener and then calls loadAd.
 * The listener shows the ad itself once it reports ready. Each later callback passes through a
 * static handler to the matching notify call on this unit. The ad object is not kept on the
 * instance, so destroy has nothing to release.
 */
package ad.interstitial;

import android.app.Activity;

import app.ad.flow.AdUnit;
import app.log.Logger;
import app.base.display.DensityUtils;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.jalladex.adshell.http.AdBean;

public class BaiduInterstitialAd extends AdUnit {

    public BaiduInterstitialAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void fetch(Activity activity) {
        // A null or finishing activity ends the fetch with no notify call, so callers hear neither
        // shown nor error for this attempt.
        if (activity == null || activity.isFinishing()) return;

        // A missing placeId also returns without reporting an error.
        if (placeId == null) return;

        DensityUtils.px2dp(activity, DensityUtils.getScreenWidth(activity));

        InterstitialAd interstitialAd = new InterstitialAd(activity, this.placeId);
        // The listener is attached before loadAd so that no load callback arrives without a
        // receiver.
        interstitialAd.setListener(new InterstitialAdListener() {

            @Override
            public void onAdReady() {
                Logger.d("BaiduTable", "onAdReady");
                // Callers never make a separate show call; the ad is shown on the fetching
                // activity as soon as the SDK confirms it is ready.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    interstitialAd.showAd(activity);
                }
            }

            @Override
            public void onAdPresent() {
                Logger.d("BaiduTable", "onAdPresent");
                handleAdPresent(BaiduInterstitialAd.this);
            }

            @Override
            public void onAdClick(InterstitialAd arg0) {
                Logger.d("BaiduTable", "onAdClick");
                handleAdClick(BaiduInterstitialAd.this);
            }

            @Override
            public void onAdDismissed() {
                Logger.d("BaiduTable", "onAdDismissed");
                handleAdDismissed(BaiduInterstitialAd.this);
            }

            @Override
            public void onAdFailed(String arg0) {
                Logger.d("BaiduTable", "onAdFailed" + arg0);
                handleAdFailed(BaiduInterstitialAd.this);
            }
        });
        interstitialAd.loadAd();
        Logger.d("BaiduTable", "onLoadAd");
    }

    /**
     * Each static handler takes the unit explicitly and turns one SDK event into one notify call:
     * present becomes shown, click becomes clicked, dismissed stays dismissed, and failed becomes
     * error.
     */
    public static void handleAdPresent(BaiduInterstitialAd a) {
        a.notifyShown();
    }

    public static void handleAdClick(BaiduInterstitialAd a) {
        a.notifyClicked();
    }

    public static void handleAdDismissed(BaiduInterstitialAd a) {
        a.notifyDismissed();
    }

    public static void handleAdFailed(BaiduInterstitialAd a) {
        a.notifyError();
    }

}
