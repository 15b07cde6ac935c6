// Stand-in for the CSJ (Pangle) ad SDK interface com.bytedance.sdk.openadsdk.common.CommonListener.
package com.bytedance.sdk.openadsdk.common;

public interface CommonListener {
    void onError(int code, String message);
}
