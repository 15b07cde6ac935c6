// Stand-in for the Baidu mobads SDK class com.baidu.mobad.feeds.RequestParameters (request settings).
package com.baidu.mobad.feeds;

/**
 * Setters ignore their values, unlike Baidu's, which keep them.
 */
public class RequestParameters {
    public static class Builder {
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
