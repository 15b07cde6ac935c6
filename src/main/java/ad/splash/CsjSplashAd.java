/*
 * Loads a splash ad through TTAdSdk and places its view in the inherited container. fetch checks
 * SDK initialization, the activity, the container and placeId, then calls loadSplashAd with a
 * timeout value. When an ad loads, it attaches an interaction listener, clears the container and
 * adds the splash view. SDK errors, timeout, a null ad and a missing view or container all report
 * error. Skip and time-over both report dismissed, while show and click report shown and clicked,
 * all through static helpers.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ad.flow.AdUnit;
import app.log.DebugLog;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jalladex.adshell.http.AdBean;

public class CsjSplashAd extends AdUnit {

    public CsjSplashAd(AdBean.AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void fetch(final Activity activity) {
        // The SDK check runs first. After it, a bad activity returns without notifying, but a
        // missing container or placeId is reported as an error.
        if (!TTAdSdk.isInitSuccess()) {
            notifyError();
            return;
        }

        if (activity == null || activity.isFinishing()) return;

        if (container == null) {
            notifyError();
            return;
        }

        if (placeId == null) {
            notifyError();
            return;
        }

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The accepted size is fixed at 1080 by 1920, regardless of the screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)
                .setExpressViewAcceptedSize(1080, 1920)
                .build();
        DebugLog.debug("TT SplashAd load : " + placeId);
        // The last argument, 3500, is the timeout value given to the SDK. Its expiry arrives as
        // onTimeout, which is treated as an error.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                DebugLog.debug("TT SplashAd onError code : " + code + " message: " + message);
                handleError(CsjSplashAd.this);
            }

            @Override
            public void onTimeout() {
                DebugLog.debug("TT SplashAd onTimeout");
                handleTimeout(CsjSplashAd.this);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                DebugLog.debug("TT SplashAd onSplashAdLoad");
                // A null ad in the load callback is treated as no fill.
                if (ad == null) {
                    handleEmptyAd(CsjSplashAd.this);
                    return;
                }
                View view = ad.getSplashView();
                // The interaction listener is attached before the view goes into the container, so
                // it is in place by the time the view can be displayed.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        DebugLog.debug("TT SplashAd onAdClicked");
                        handleClick(CsjSplashAd.this);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        DebugLog.debug("TT SplashAd onAdShow");
                        handleShow(CsjSplashAd.this);
                    }

                    @Override
                    public void onAdSkip() {
                        DebugLog.debug("TT SplashAd onAdSkip");
                        handleSkip(CsjSplashAd.this);
                    }

                    @Override
                    public void onAdTimeOver() {
                        DebugLog.debug("TT SplashAd onAdTimeOver");
                        handleTimeOver(CsjSplashAd.this);
                    }
                });

                // The load finishes asynchronously, so the activity and container are checked
                // again before the view is added. Any missing piece ends as an error and the view
                // is not added.
                if (view == null || getSplashContainer(CsjSplashAd.this) == null
                        || activity == null || activity.isFinishing()) {
                    handleRenderFailure(CsjSplashAd.this);
                    return;
                }

                // Clears whatever the container held before, so the splash view is its only child.
                getSplashContainerToClear(CsjSplashAd.this).removeAllViews();
                getSplashContainerToAdd(CsjSplashAd.this).addView(view);

            }

        }, 3500);
    }

    /**
     * The three container getters all return the same inherited container field.
     */
    public static ViewGroup getSplashContainer(CsjSplashAd a) {
        return a.container;
    }

    public static ViewGroup getSplashContainerToClear(CsjSplashAd a) {
        return a.container;
    }

    public static void handleError(CsjSplashAd a) {
        a.notifyError();
    }

    public static void handleTimeout(CsjSplashAd a) {
        a.notifyError();
    }

    public static void handleRenderFailure(CsjSplashAd a) {
        a.notifyError();
    }

    public static ViewGroup getSplashContainerToAdd(CsjSplashAd a) {
        return a.container;
    }

    public static void handleEmptyAd(CsjSplashAd a) {
        a.notifyError();
    }

    public static void handleClick(CsjSplashAd a) {
        a.notifyClicked();
    }

    public static void handleShow(CsjSplashAd a) {
        a.notifyShown();
    }

    /**
     * Skipping the ad and its countdown running out are both reported as dismissed.
     */
    public static void handleSkip(CsjSplashAd a) {
        a.notifyDismissed();
    }

    public static void handleTimeOver(CsjSplashAd a) {
        a.notifyDismissed();
    }
}
