/*
 * Loads one ByteDance express (template) feed ad into the inherited container. It checks SDK init,
 * then the activity and container, optionally resizes the container, and requests one ad of width
 * by height. When the ad loads it installs the interaction and dislike listeners and calls
 * render(). The view is attached only in onRenderSuccess. expressAd is kept so that destroy can
 * release it.
 */
package app.ads.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalladex.adshell.http.AdBean;

import java.util.List;

import app.ad.core.loader.FeedAd;
import app.log.DebugLog;
import app.base.display.DensityUtils;

public class CsjFeedAd extends FeedAd {
    /**
     * Holds the first ad of the latest load and is released in destroy.
     */
    public TTNativeExpressAd expressAd;

    public CsjFeedAd(AdBean.AdSource bean) {
        super(bean);
    }

    @Override
    public void destroy() {
        if (expressAd != null) expressAd.destroy();
    }

    @Override
    public void loadAd(Activity activity) {
        // SDK init is checked before the activity and the container. An uninitialised SDK
        // therefore reports fail() even with a null activity, while a null activity or container
        // returns silently.
        if (!TTAdSdk.isInitSuccess()) {
            fail();
            return;
        }
        if (activity == null || activity.isFinishing()) return;
        if (container == null) return;

        // The request below asks for one ad and passes width and height to
        // setExpressViewAcceptedSize as they are stored, without the dp2px conversion used for the
        // container.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // The cast to LinearLayout.LayoutParams is valid only when the parent is a LinearLayout,
        // so resizing is skipped for any other parent. width and height are treated as dp and
        // converted to pixels with dp2px.
        if (adjustSize && container.getParent() != null && container.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(activity, width);
            layoutParams.height = DensityUtils.dp2px(activity, height);
        }

        // 创建广告位请求
        AdSlot adSlot = new AdSlot.Builder().setCodeId(slotId) // 广告位ID
                .setSupportDeepLink(true).setAdCount(1) // 请求广告数量为1条
                .setExpressViewAcceptedSize(width, height)
                .build();

        // 发起广告请求
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                DebugLog.debug("TT NewsTemplate onError code:" + code + ", message: " + message);
                // A failed load request reports failure, and the code and message are only written
                // to the debug log.
                fail();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // Only the first returned ad is used.
                    expressAd = ads.get(0);
                    // A null first element returns without fail(), so no callback reaches the
                    // caller.
                    if (expressAd == null) return;
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int type) {
                            DebugLog.debug("TT NewsTemplate onAdClicked");
                            notifyClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            DebugLog.debug("TT NewsTemplate onAdShow");
                            // Exposure here comes from the SDK's onAdShow, not from the moment the
                            // load finishes.
                            notifyExposed();
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            DebugLog.debug("TT NewsTemplate onRenderFail");
                            fail();
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // Render success is notified before the view is attached to the
                            // container.
                            DebugLog.debug("TT NewsTemplate onRenderSuccess");
                            // 返回view的宽高 单位 dp
                            notifyRenderSuccess(view);
                            try {
                                // The view is detached by clearing its old parent completely,
                                // which removes any sibling views too.
                                if (view.getParent() != null){
                                    ((ViewGroup)view.getParent()).removeAllViews();
                                }
                                if (container != null) {
                                    container.setVisibility(View.VISIBLE);
                                    container.removeAllViews();
                                    container.addView(view);
                                }
                            } catch (Exception e) {
                                // Attach errors are only printed and do not call fail().
                                e.printStackTrace();
                            }
                        }
                    });
                    //使用默认个性化模板中默认dislike弹出样式
                    expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Choosing a dislike reason clears and hides the container and then
                            // notifies close. Cancel and show do nothing.
                            if (container != null) {
                                container.removeAllViews();
                                container.setVisibility(View.GONE);
                            }
                            notifyClosed();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                    // render() produces onRenderSuccess or onRenderFail asynchronously. Without
                    // this call the view is never attached.
                    expressAd.render();
                } else {
                    // A null or empty ad list reports failure.
                    fail();
                }
            }
        });


    }
}
