package app.ad.gate;

import android.app.Activity;
import android.view.View;

import app.ad.flow.AdContainer;
import app.ad.flow.AdEventListener;
import app.ads.AdViewFactory;

/**
 * Shows the ad on each call until it has been dismissed once. After that, load returns at once.
 */
public class OnceAdLoader {
    /**
     * Created on the first usable call and reused by every later call.
     */
    public AdViewFactory adInstance;
    /**
     * Set only from the dismiss callback, so errors or an ad that is never dismissed leave it
     * false, and later calls request again.
     */
    public boolean loaded;

    public void load(Activity activity, AdContainer container) {
        if (loaded) {
            return;
        }
        // A null activity or container skips the request without changing any state, so the next
        // call tries again.
        if (activity != null && container != null) {
            if (adInstance == null) {
                adInstance = new AdViewFactory();
            }
            adInstance.showAd(activity, container, new AdEventListener() {
                @Override
                public void onAdViewReady(View view) {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismiss() {
                    loaded = true;
                }

                @Override
                public void onError() {
                }
            });
        }
    }

}
