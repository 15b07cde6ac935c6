// Stand-in for the Baidu mobads SDK class com.baidu.mobads.nativecpu.CPUAdRequest (content request settings).
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
