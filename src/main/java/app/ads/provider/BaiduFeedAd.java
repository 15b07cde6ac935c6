/*
 * Loads one Baidu feed ad into the inherited container and wraps the first response in a
 * BaiduTemplateView. When ads arrive it notifies exposure, attaches the view and reports render
 * success. Closing the template hides the container and notifies close. An empty list, onLoadFail,
 * onNativeFail and any exception while building the view each end in fail().
 */
package app.ads.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.jalladex.adshell.http.AdBean;
import com.dorromex.ad.core.newstemplate.BaiduTemplateView;

import java.util.List;

import app.ad.core.loader.FeedAd;
import app.log.Logger;

public class BaiduFeedAd extends FeedAd {
    /**
     * Holds the template view from the latest successful load and is replaced on each one.
     */
    public BaiduTemplateView templateView;

    public BaiduFeedAd(AdBean.AdSource bean) {
        super(bean);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void loadAd(Activity activity) {
        // A dead activity or a missing container returns without calling fail(), so the caller
        // gets no callback at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (container == null) return;
        BaiduNativeManager bd = new BaiduNativeManager(activity, slotId);

        bd.loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(1).build(), new BaiduNativeManager.NativeLoadListener() {
            @Override
            public void onNativeLoad(final List<NativeResponse> ads) {
                if (ads != null && ads.size() > 0) {
                    Logger.log("Baidu TemplateAd", "load ad");
                    // Exposure is reported as soon as ads arrive, before the view is built or
                    // shown.
                    notifyExposed();
                    try {
                        templateView = new BaiduTemplateView(activity);
                        if (templateView == null) return;
                        templateView.setOnCloseClickListener(view -> {
                            container.setVisibility(View.GONE);
                            notifyClosed();
                        });
                        if (templateView.getParent() != null) {
                            ((ViewGroup) templateView.getParent()).removeView(templateView);
                        }
                        // Only the first response is used and the rest are dropped.
                        NativeResponse nrAd = ads.get(0);
                        // The cast assumes the network returns XAdNativeResponse; any other type
                        // throws and is reported below with fail().
                        templateView.setAdData((XAdNativeResponse) nrAd);

                        // The container is made visible and cleared before the view is added, so
                        // it shows only this ad.
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(templateView);

                        // Render success is reported only after the view is attached to the
                        // container.
                        notifyRenderSuccess(templateView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        fail();
                    }
                } else {
                    Logger.log("Baidu TemplateAd", "no ad");
                    // The empty-list path, onLoadFail and onNativeFail all report failure.
                    fail();
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                // The error code is not logged, unlike onLoadFail.
                fail();
            }

            // The video-download and landing-page callbacks are ignored.
            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onLoadFail(String message, String errorCode) {
                Logger.log("Baidu TemplateAd", "error:" + message + ",code=" + errorCode);
                fail();
            }
        });


    }

}
