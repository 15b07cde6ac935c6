/*
 * Base for a single ad request. The constructor takes the place id and size from an ad source.
 * load merges in the container's settings, stores the listener and calls the subclass's fetch. The
 * subclass then reports results through the notify methods, which forward to that listener and do
 * nothing before load has set one.
 */
package app.ad.flow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jalladex.adshell.http.AdBean;

/**
 * 广告请求展示单元
 */
public abstract class AdUnit {

    public String placeId;               // 业务位置ID
    public int width;                    // 广告宽度
    public int height;                   // 广告高度
    public ViewGroup container;          // 挂载容器
    public AdEventListener listener = null;    //广告事件回调接口
    public boolean hidden;               // 是否隐藏
    public boolean skipEnabled;          // 是否启用跳过按钮


    public AdUnit(AdBean.AdSource source) {
        bindSource(source);
    }

    public abstract void fetch(Activity activity);

    public abstract void destroy();

    public void notifyClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void notifyDismissed() {
        if (listener != null) {
            listener.onAdDismiss();
        }
    }

    public void notifyShown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }

    public void notifyViewReady(View view) {
        if (listener != null) {
            listener.onAdViewReady(view);
        }
    }

    /**
     * The listener is stored first, so notify calls made during fetch already reach it.
     */
    public void load(Activity activity, AdContainer container, AdEventListener listener) {
        this.listener = listener;

        if (container != null) {
            this.container = container.getContainer();
            // A zero container size keeps the source size: a 600x300 source with container width
            // 720 and height 0 becomes 720x300.
            if (container.getWidth() != 0) {
                this.width = container.getWidth();
            }

            if (container.getHeight() != 0) {
                this.height = container.getHeight();
            }
            // Unlike the size, these flags are always taken from the container whenever one is
            // given.
            this.hidden=container.getHidden();
            this.skipEnabled = container.getSkipEnabled();
        }
        // fetch runs only after all fields are set, so the subclass can read them.
        fetch(activity);
    }

    /**
     * Copies the source's SDK place id, width and height; a null source leaves the field defaults
     * in place.
     */
    public final void bindSource(AdBean.AdSource adSource) {
        if (adSource != null) {
            placeId = adSource.getSdkPlaceId();
            width = adSource.getWidth();
            height = adSource.getHeight();
            AdBean.SdkDefaultPlaceId sdkDefaultPlaceId = adSource.getSdkDefaultPlaceId();
            if (sdkDefaultPlaceId != null) {
                String csjPlaceId = sdkDefaultPlaceId.getCsjPlaceId();
                String gdtPlaceId = sdkDefaultPlaceId.getGdtPlaceId();
            }
        }
    }
}
