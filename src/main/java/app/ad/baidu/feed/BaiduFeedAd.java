/*
 * Loads a text-style feed ad into the unit's container through the Baidu native manager and swaps
 * it in when at least one response arrives. fetch first checks the activity and container,
 * optionally applies the configured width, then starts the request. The load listener builds a
 * TextAdView from the responses, clears the container and adds the view. Closing that view hides
 * the container and reports the dismissal through notifyDismissed. The static accessors all return
 * the same container field, so clearing, adding and hiding all act on one view group.
 */
package app.ad.baidu.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.jalladex.adshell.http.AdBean;
import com.dorromex.ad.core.textad.looperview.TextAdView;

import app.ad.flow.AdUnit;

import java.util.List;

public class BaiduFeedAd extends AdUnit {

    public BaiduFeedAd(AdBean.AdSource baseAd) {
        super(baseAd);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void fetch(Activity activity) {
        // A finishing activity or a missing container ends the call before any request is made, so
        // no load callback can run afterwards.
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        // Only a RelativeLayout parent gets the configured width applied
        if (width != 0) {
            // The RelativeLayout.LayoutParams cast below depends on this parent check, and a width
            // of 0 leaves the layout untouched.
            if (container.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container
                        .getLayoutParams();
                params.width = width;
            }
        }
        new BaiduNativeManager(activity, placeId).loadFeedAd(new RequestParameters.Builder()
                        .downloadAppConfirmPolicy(1)
                        .build(),
                new BaiduNativeManager.NativeLoadListener() {

                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        // A null or empty list changes nothing, so the container keeps whatever it
                        // showed before.
                        if (list != null && list.size() > 0) {
                            TextAdView textAdView = new TextAdView(activity);
                            textAdView.setOnCloseClickListener(() -> {
                                getContainerForHide(BaiduFeedAd.this).setVisibility(View.GONE);
                                BaiduFeedAd.closeFeed(BaiduFeedAd.this);
                            });
                            textAdView.setAdData(list);
                            // Old children are removed first, so repeated loads leave exactly one
                            // ad view in the container.
                            getContainerForClear(BaiduFeedAd.this).removeAllViews();
                            getContainerForAdd(BaiduFeedAd.this).addView(textAdView);
                        }
                    }

                    @Override
                    public void onLoadFail(String message, String errorCode) {

                    }

                    @Override
                    public void onNativeFail(NativeErrorCode nativeErrorCode) {

                    }

                    @Override
                    public void onLpClosed() {

                    }

                    @Override public void onVideoDownloadSuccess() { }

                    @Override public void onVideoDownloadFailed() { }
                });
    }

    public static ViewGroup getContainerForClear(BaiduFeedAd unit) {
        return unit.container;
    }

    public static ViewGroup getContainerForAdd(BaiduFeedAd unit) {
        return unit.container;
    }

    public static ViewGroup getContainerForHide(BaiduFeedAd unit) {
        return unit.container;
    }

    public static void closeFeed(BaiduFeedAd unit) {
        unit.notifyDismissed();
    }
}
