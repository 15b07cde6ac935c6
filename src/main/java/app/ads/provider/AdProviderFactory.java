/*
 * Builds one feed-ad unit per ad source from the bean's network key, giving each of "csj", "baidu"
 * and "gdt" its own FeedAd subclass that wraps the bean. A null bean, a null key or an
 * unrecognised key returns null instead of throwing.
 */
package app.ads.provider;

import app.ad.flow.AdLoader;
import app.ad.core.loader.FeedAd;
import com.jalladex.adshell.http.AdBean;

public class AdProviderFactory extends AdLoader {
    @Override
    public FeedAd createUnit(AdBean.AdSource bean) {
        if (bean == null) return null;
        FeedAd adProvider = null;
        if (bean.getAdSource() != null) {
            // The string switch matches case-sensitively, so a key such as "CSJ" falls to default
            // and yields null.
            switch (bean.getAdSource()) {
                case "csj":
                    adProvider = new CsjFeedAd(bean);
                    break;
                case "baidu":
                    adProvider = new BaiduFeedAd(bean);
                    break;
                case "gdt":
                    adProvider = new GdtFeedAd(bean);
                    break;
                default:
                    break;
            }
        }
        return adProvider;
    }
}
