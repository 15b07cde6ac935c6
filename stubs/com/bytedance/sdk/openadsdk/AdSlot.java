// Stand-in for the CSJ (Pangle) ad SDK class com.bytedance.sdk.openadsdk.AdSlot (an ad request).
package com.bytedance.sdk.openadsdk;

/**
 * Setters discard their values, so built slots are empty, unlike Pangle's.
 */
public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
