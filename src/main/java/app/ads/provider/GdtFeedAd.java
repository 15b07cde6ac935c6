/*
 * Loads one GDT native express ad into the inherited container. Unlike CsjFeedAd, it checks the
 * activity and container before SDK init. When the ad loads it destroys any previous view, takes
 * the first one, calls render() and attaches it right away without waiting for the render result.
 * onRenderSuccess then reports success. No ad or a failed render ends in fail(), and closing
 * notifies close and hides the container.
 */
package app.ads.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jalladex.adshell.http.AdBean;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.List;

import app.ad.core.loader.FeedAd;

public class GdtFeedAd extends FeedAd {
    /**
     * Holds the currently attached view. It is destroyed on the next load and in destroy.
     */
    public NativeExpressADView expressView;

    public GdtFeedAd(AdBean.AdSource bean) {
        super(bean);
    }

    @Override
    public void destroy() {
        if (expressView != null) expressView.destroy();
    }

    @Override
    public void loadAd(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (container == null) return;
        if (!GDTADManager.getInstance().isInitialized()) {
            fail();
            return;
        }
        // width and height are passed as stored, without any unit conversion.
        ADSize size = new ADSize(width, height); // 传入希望期望的广告大小，替代老版本的MATCH_PARENT，WRAP_CONTENT等
        // The NativeExpressAD object is not kept, and loadAD(1) requests one ad.
        new NativeExpressAD(activity, size, slotId, new NativeExpressAD.NativeExpressADListener() {
            // 没有广告时的回调
            @Override
            public void onNoAD(AdError adError) {
                fail();
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // The previous view is destroyed before it is replaced, so only one loaded view is
                // held at a time.
                if (expressView != null) {
                    expressView.destroy();
                }
                if (adList != null && adList.size() > 0) {
                    expressView = adList.get(0);
                    // The view is attached right after render() is called, so it can be shown
                    // before onRenderSuccess or onRenderFail arrives.
                    expressView.render();
                    try {
                        // Detaching clears the old parent entirely, including any siblings.
                        if (expressView.getParent() != null) {
                            ((ViewGroup) expressView.getParent()).removeAllViews();
                        }
                        container.removeAllViews();
                        container.setVisibility(View.VISIBLE);
                        container.addView(expressView);
                    } catch (Exception e) {
                        // Attach errors are only printed and do not call fail().
                        e.printStackTrace();
                    }
                } else {
                    fail();
                }

            }

            // 广告被点击时的回调
            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                notifyClicked();
            }

            // 原生模板广告渲染失败
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                fail();
            }

            // 原生模板广告渲染成功
            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                notifyRenderSuccess(nativeExpressADView);
            }

            // 原生模板广告展示时的回调
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                notifyExposed();
            }

            // 广告触发关闭的回调
            @Override
            public void onADClosed(NativeExpressADView adView) {
                // Close is notified before the container is cleared and hidden, the reverse of
                // CsjFeedAd's dislike order.
                notifyClosed();
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
            }

            // The leave-application and overlay open and close callbacks are ignored.
            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            // 广告展开遮罩层时的回调，会盖住应用内容
            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            // 广告关闭遮罩层时的回调
            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        }).loadAD(1);
    }
}
