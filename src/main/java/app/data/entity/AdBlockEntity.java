package app.data.entity;

/**
 * One ad-block rule marked on a page: on pages of host, the elements matching selector are hidden.
 * url is the page it was marked on, target the link or image that was long-pressed.
 */
public class AdBlockEntity {
    public long id;
    public String host;
    public String selector;
    public String url;
    public String target;

    public AdBlockEntity() {
    }

    public AdBlockEntity(String host, String selector, String url, String target) {
        this.host = host;
        this.selector = selector;
        this.url = url;
        this.target = target;
    }

    public String getHost() {
        return host;
    }

    public String getSelector() {
        return selector;
    }
}
