// Stand-in for the CSJ (Pangle) ad SDK constants com.bytedance.sdk.openadsdk.TTAdConstant.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes {
        HOME_OPEN_BONUS
    }
}
