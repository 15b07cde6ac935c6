/*
 * Holds the SDK parameters filled in through AdRequest.Builder and read through the getters; a
 * field that was never set stays null, or false for enabled.
 */
package ad.core;

/**
 * 广告SDK参数: title = 百度 appsid, sourceId = 广点通 app id, slotName = 穿山甲 app id, enabled = debug.
 */
public class AdRequest {
    private String title;
    private String sourceId;
    private String slotName;
    private boolean enabled;

    public String getTitle() {
        return title;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSlotName() {
        return slotName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder {
        /**
         * Made together with the builder, so every setter writes straight into the object that
         * build returns.
         */
        private final AdRequest request = new AdRequest();

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setTitle(String title) {
            request.title = title;
            return this;
        }

        public Builder setSourceId(String sourceId) {
            request.sourceId = sourceId;
            return this;
        }

        public Builder setSlotName(String slotName) {
            request.slotName = slotName;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            request.enabled = enabled;
            return this;
        }

        /**
         * Returns the builder's single request object, so setters called after build change that
         * same request; use one Builder per request to keep requests apart.
         */
        public AdRequest build() {
            return request;
        }
    }
}
