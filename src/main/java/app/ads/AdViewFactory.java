package app.ads;

import android.text.TextUtils;

import ad.core.AdController;
import app.ad.core.loader.AdLoader;
import app.lib.ads.placement.splash.SplashAdLoader;
import app.lib.ads.placement.table.TableAdLoader;
import app.ads.provider.AdProviderFactory;
import app.lib.ads.placement.text.TextAdLoader;

/**
 * Maps a placement type string to its loader; the "template" type is served by the provider
 * factory, which picks a network per ad source.
 */
public class AdViewFactory extends AdController {

    @Override
    public AdLoader createLoader(String type) {
        if (TextUtils.equals("splash",type)){
            return new SplashAdLoader();
        }else if (TextUtils.equals("table",type)){
            return new TableAdLoader();
        }else if (TextUtils.equals("template",type)){
            return new AdProviderFactory();
        }else if (TextUtils.equals("text",type)){
            return new TextAdLoader();
        }
        // Unknown or null types yield null, so callers must handle a missing loader.
        return null;
    }
}
