// Stand-in for the CSJ (Pangle) ad SDK class com.bytedance.sdk.openadsdk.TTAdConfig (init settings).
package com.bytedance.sdk.openadsdk;

/**
 * Setters discard their values, unlike Pangle's, which keep them for init.
 */
public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
