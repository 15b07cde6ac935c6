/*
 * Builds the splash unit named by an AdSource's getAdSource string: "baidu", "csj" or "gdt", the
 * same names the interstitial factory accepts. A null source, a null name or any other string
 * returns null.
 */
package ad.splash;

import app.ad.flow.AdLoader;
import app.ad.flow.AdUnit;

import com.jalladex.adshell.http.AdBean;

public class SplashAdFactory extends AdLoader {

    @Override
    public AdUnit createUnit(AdBean.AdSource adSource) {
        if (adSource == null) return null;

        AdUnit adUnit = null;
        if (adSource.getAdSource() != null) {
            // Names must match exactly, including case, because a String switch compares with
            // equals.
            switch (adSource.getAdSource()) {
                case "baidu":
                    adUnit = new BaiduSplashAd(adSource);
                    break;
                case "csj":
                    adUnit = new CsjSplashAd(adSource);
                    break;
                case "gdt":
                    adUnit = new GdtSplashAd(adSource);
                    break;
            }
        }
        return adUnit;
    }

}
