/*
 * Builds the interstitial unit named by an AdSource's getAdSource string: "baidu", "csj" or "gdt".
 * A null source, a null name or any other string returns null, so callers must handle a missing
 * unit.
 */
package ad.interstitial;

import app.ad.flow.AdLoader;
import app.ad.flow.AdUnit;

import com.jalladex.adshell.http.AdBean;

public class InterstitialAdFactory extends AdLoader {

    @Override
    public AdUnit createUnit(AdBean.AdSource adSource) {
        if (adSource == null) return null;

        AdUnit adUnit = null;
        if (adSource.getAdSource() != null) {
            // Names must match exactly, including case, because a String switch compares with
            // equals.
            switch (adSource.getAdSource()) {
                case "baidu":
                    adUnit = new BaiduInterstitialAd(adSource);
                    break;
                case "csj":
                    adUnit = new CsjInterstitialAd(adSource);
                    break;
                case "gdt":
                    adUnit = new GdtInterstitialAd(adSource);
                    break;
            }
        }
        return adUnit;
    }

}
