/*
 * Maps an ad source to a feed unit: only the source name "baidu" yields a BaiduFeedAd, while a
 * null source, a null name or any other name yields null.
 */
package app.ad.baidu.feed;

import com.jalladex.adshell.http.AdBean;

import app.ad.flow.AdLoader;
import app.ad.flow.AdUnit;

public class BaiduFeedAdFactory extends AdLoader {
    @Override
    public AdUnit createUnit(AdBean.AdSource baseAd) {
        if (baseAd == null) {
            return null;
        }
        AdUnit adUnit = null;
        if (baseAd.getAdSource() != null) {
            switch (baseAd.getAdSource()) {
                case "baidu":
                    adUnit = new BaiduFeedAd(baseAd);
                    break;
                default:
                    break;
            }
        }
        return adUnit;
    }
}
