/*
 * Callbacks through which units and chains report failure, ready view, show, dismiss and click.
 */
package app.ad.flow;

import android.view.View;

/**
 * 广告事件回调接口
 */
public interface AdEventListener {
    void onError();
    void onAdViewReady(View view);
    void onAdShow();
    void onAdDismiss();
    void onAdClicked();
}
