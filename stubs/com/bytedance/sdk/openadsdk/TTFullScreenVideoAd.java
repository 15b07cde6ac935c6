// Stand-in for the CSJ (Pangle) ad SDK interface com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene);
}
