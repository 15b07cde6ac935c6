/*
 * Loads an interstitial through TTAdSdk in one of two forms, chosen by the inherited hidden flag:
 * a full-screen video when the flag is set, otherwise an express interaction ad. fetch builds one
 * AdSlot that both paths share, then hands control to the SDK. The callbacks show the ad as soon
 * as it is ready and pass each event through a static helper to a notify call on this unit. The
 * two public fields hold the ad objects between the load callback and the show step, and destroy
 * releases only the express ad.
 */
package ad.interstitial;

import android.app.Activity;
import android.view.View;

import app.ad.flow.AdUnit;
import app.log.Logger;
import app.log.DebugLog;
import app.base.display.DensityUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalladex.adshell.http.AdBean;

import java.util.List;

public class CsjInterstitialAd extends AdUnit {

    /**
     * Set from the first element of the loaded list and read back in onRenderSuccess to show the
     * ad; destroy releases it.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Holds the loaded video only between the load callback and the cached callback, and is
     * cleared right after the video is shown. A null value at cache time therefore means no video
     * was stored.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    public CsjInterstitialAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }

    }

    @Override
    public void fetch(final Activity activity) {
        // The SDK check runs before the activity check, so an uninitialized SDK is reported as an
        // error even when the activity is null or finishing.
        if (!TTAdSdk.isInitSuccess()) {
            notifyError();
            return;
        }

        // A null or finishing activity returns with no notify call.
        if (activity == null || activity.isFinishing()) return;

        // Screen width in dp, minus a 40dp margin
        int width = DensityUtils.px2dp(activity, DensityUtils.getScreenWidth(activity)) - 40;

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Requests one vertical ad with a square accepted size of width by width dp. For example,
        // a screen 360 dp wide gives 360 - 40 = 320, so the size is 320 by 320.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setOrientation(TTAdConstant.VERTICAL)
                .setExpressViewAcceptedSize(width, width)
                .build();

        // The hidden path returns after starting the video load, so each fetch starts exactly one
        // of the two loads.
        if (hidden) {
            adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    Logger.print("TT tableAd onError code:" + code + ", message: " + message);
                    handleFullScreenError(CsjInterstitialAd.this);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    Logger.print("TT TableAd onFullScreenVideoAdLoad");
                    // The video is only stored here; showing it waits for onFullScreenVideoCached.
                    fullScreenVideoAd = ad;
                }

                @Override
                public void onFullScreenVideoCached() {
                    Logger.print("TT TableAd onFullScreenVideoCached");
                    // If the cached callback fires while no video is stored, the unit reports an
                    // error instead of shown.
                    if (getFullScreenVideoAd(CsjInterstitialAd.this) != null) {
                        // The video is shown with the HOME_OPEN_BONUS scene and a null third
                        // argument. The field is cleared so the same ad object is not shown again.
                        // Shown is reported right after the show call, not from any SDK display
                        // callback.
                        getFullScreenVideoAd(CsjInterstitialAd.this).showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_OPEN_BONUS, null);
                        fullScreenVideoAd = null;
                        onFullScreenShown(CsjInterstitialAd.this);
                    } else {
                        handleFullScreenNotReady(CsjInterstitialAd.this);
                    }
                }
            });
            return;


        }

        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                DebugLog.debug("TT tableAd onError code:" + code + ", message: " + message);
                handleExpressError(CsjInterstitialAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used, matching setAdCount(1). A null or empty list counts
                // as no fill and is reported as an error.
                if (ads != null && ads.size() > 0) {
                    expressAd = ads.get(0);
                    getExpressAd(CsjInterstitialAd.this).setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            DebugLog.debug("TT TableAd onAdClicked");
                            onExpressClick(CsjInterstitialAd.this);
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            DebugLog.debug("TT TableAd onAdShow");
                            onExpressShow(CsjInterstitialAd.this);
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            DebugLog.debug("TT TableAd onRenderFail");
                            onExpressRenderFail(CsjInterstitialAd.this);
                        }

                        @Override
                        public void onRenderSuccess(View view, float bannerWidth, float bannerHeight) {
                            DebugLog.debug("TT TableAd onRenderSuccess");
                            // The express ad is shown only after rendering succeeds, on the
                            // activity captured by fetch.
                            getExpressAd(CsjInterstitialAd.this).showInteractionExpressAd(activity);
                        }

                        @Override
                        public void onAdDismiss() {
                            DebugLog.debug("TT TableAd onAdDismiss");
                            onExpressDismissed(CsjInterstitialAd.this);
                        }
                    });
                    // Render after the listener is set, so its render callbacks are not missed.
                    getExpressAd(CsjInterstitialAd.this).render();
                } else {
                    DebugLog.debug("TT TableAd onNoAd");
                    handleExpressNoAd(CsjInterstitialAd.this);
                }
            }
        });
    }

    /**
     * Each static helper takes the unit explicitly. SDK errors, no fill, the not-ready case and
     * render failure all go to notifyError; show, click and dismiss go to their matching notify
     * calls.
     */
    public static void handleFullScreenError(CsjInterstitialAd a) {
        a.notifyError();
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(CsjInterstitialAd a) {
        return a.fullScreenVideoAd;
    }

    public static void handleExpressNoAd(CsjInterstitialAd a) {
        a.notifyError();
    }

    /**
     * Stores the ad on the given unit and returns the stored value.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(CsjInterstitialAd a, TTFullScreenVideoAd ad) {
        a.fullScreenVideoAd = ad;
        return a.fullScreenVideoAd;
    }

    public static void onFullScreenShown(CsjInterstitialAd a) {
        a.notifyShown();
    }

    public static void handleFullScreenNotReady(CsjInterstitialAd a) {
        a.notifyError();
    }

    public static void handleExpressError(CsjInterstitialAd a) {
        a.notifyError();
    }

    public static TTNativeExpressAd getExpressAd(CsjInterstitialAd a) {
        return a.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(CsjInterstitialAd a, TTNativeExpressAd ad) {
        a.expressAd = ad;
        return a.expressAd;
    }

    public static void onExpressDismissed(CsjInterstitialAd a) {
        a.notifyDismissed();
    }

    public static void onExpressClick(CsjInterstitialAd a) {
        a.notifyClicked();
    }

    public static void onExpressShow(CsjInterstitialAd a) {
        a.notifyShown();
    }

    public static void onExpressRenderFail(CsjInterstitialAd a) {
        a.notifyError();
    }
}
