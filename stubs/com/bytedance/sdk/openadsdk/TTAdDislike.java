// Stand-in for the CSJ (Pangle) ad SDK interface com.bytedance.sdk.openadsdk.TTAdDislike.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
