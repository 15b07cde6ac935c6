// Stand-in for the CSJ (Pangle) ad SDK class com.bytedance.sdk.openadsdk.TTAdSdk: init succeeds locally,
// there is no ad server, so every load ends in the listener's onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static TTAdManager manager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static TTAdManager init(Context context, TTAdConfig config, final InitCallback callback) {
        manager = new TTAdManager();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
        return manager;
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager != null ? manager : new TTAdManager();
    }
}
