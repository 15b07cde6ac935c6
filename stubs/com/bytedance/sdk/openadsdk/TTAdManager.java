// Stand-in for the CSJ (Pangle) ad SDK type com.bytedance.sdk.openadsdk.TTAdManager: the ad natives it
// creates have no ad server, so each load reports onError(20001, "no ad") on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.common.CommonListener;

public class TTAdManager {
    static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
                fail(listener);
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                fail(listener);
            }

            @Override
            public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                fail(listener);
            }

            @Override
            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                fail(listener);
            }
        };
    }

    private static void fail(final CommonListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }
}
