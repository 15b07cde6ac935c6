/*
 * Carries the display parameters of one ad request to AdChain and AdUnit.load: target view group,
 * size, position tag, skip button and hidden flag. The parameters can be set one by one through
 * setters or in a single chain of AdRequestBuilder calls, whose build copies each builder field
 * into a new container.
 */
package app.ad.flow;

import android.view.ViewGroup;

/**
 * 广告请求展示容器
 */
public class AdContainer {

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * A height of zero means no override: AdUnit.load then keeps the height taken from the ad
     * source.
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * A width of zero likewise leaves the unit's source width in place.
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean getSkipEnabled() {
        return skipEnabled;
    }

    public void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }

    public boolean getHidden() {
        return hidden;
    }
    public void setHidden(boolean hidden){
        this.hidden = hidden;
    }

    public ViewGroup container;  // 挂载容器
    public int width;            // 广告宽度
    public int height;           // 广告高度
    public String tag;           // 广告展示用位置标记
    public boolean skipEnabled;  // 是否启用跳过按钮
    /**
     * Copied to AdUnit.hidden on every load, even when false.
     */
    public boolean hidden;


    /**
     * Collects request parameters through chained setters; nothing is validated before build.
     */
    public static class AdRequestBuilder {
        public ViewGroup container;  // 挂载容器
        public int width;            // 广告宽度
        public int height;           // 广告高度
        public String tag;           // 广告展示用位置标记
        public boolean skipEnabled;  // 是否启用跳过按钮
        public boolean hidden;

        public AdRequestBuilder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public AdRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public  AdRequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public AdRequestBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AdRequestBuilder setHidden(boolean hidden){
            this.hidden = hidden;
            return this;
        }

        /**
         * Copies every builder field, skipEnabled included, into a fresh container.
         */
        public AdContainer build() {
            AdContainer request = new AdContainer();
            request.setContainer(container);
            request.setWidth(width);
            request.setHeight(height);
            request.setTag(tag);
            request.setHidden(hidden);
            request.setSkipEnabled(skipEnabled);
            return request;
        }
    }
}
