/*
 * Maps a layout type string to the AdLoader that builds units for it: "splash", "table"
 * (interstitial), "template" (the multi-network feed factory) and "text" (Baidu feed).
 * TextUtils.equals accepts a null type, and an unknown or null type returns null, so callers must
 * check the result.
 */
package app.ads;

import android.text.TextUtils;

import ad.core.AdController;
import ad.interstitial.InterstitialAdFactory;
import ad.splash.SplashAdFactory;
import app.ad.baidu.feed.BaiduFeedAdFactory;
import app.ad.flow.AdLoader;
import app.ads.provider.AdProviderFactory;

public class AdViewFactory extends AdController {

    @Override
    public AdLoader createLoader(String type) {
        if (TextUtils.equals("splash",type)){
            return new SplashAdFactory();
        }else if (TextUtils.equals("table",type)){
            return new InterstitialAdFactory();
        }else if (TextUtils.equals("template",type)){
            return new AdProviderFactory();
        }else if (TextUtils.equals("text",type)){
            return new BaiduFeedAdFactory();
        }
        return null;
    }
}
