/*
 * Shows an ad in a given container through a lazily created AdViewFactory, ignoring every ad
 * event, and releases that factory on request.
 */
package app.ad.gate;

import android.app.Activity;
import android.view.View;

import app.ad.flow.AdContainer;
import app.ad.flow.AdEventListener;
import app.ads.AdViewFactory;

public class SimpleAdLoader {
    public AdViewFactory adInstance;

    /**
     * Does nothing before the first load; the field keeps the factory after release, so a later
     * load reuses it.
     */
    public void release() {
        if (adInstance != null) {
            adInstance.release();
        }
    }

    public void load(Activity activity, AdContainer container) {
        if (adInstance == null) {
            adInstance = new AdViewFactory();
        }
        adInstance.showAd(activity, container, new AdEventListener() {
            @Override
            public void onAdViewReady(View view) {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onError() {

            }
        });
    }
}
