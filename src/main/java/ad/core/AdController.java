/*
 * Picks and starts ad loaders for an ad place. Each public entry works out a type and a source
 * list, then the private show asks the subclass's createLoader for a loader of that type, adds it
 * to loaders and calls its load. A loader stays in loaders until release cancels every one of
 * them, so a controller that shows many ads holds each loader it started until then.
 */
package ad.core;

import android.app.Activity;

import com.jalladex.adshell.http.AdBean;

import app.ad.config2.AdManager;
import app.ad.flow.AdContainer;
import app.ad.flow.AdEventListener;
import app.ad.flow.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the ad of a place: the place (container tag) gives the type and the sources, createLoader the
 * loader for the type. The loaders are kept until release.
 */
public abstract class AdController {
    public List<AdLoader> loaders = new ArrayList<>();

    /**
     * May return null for a type it cannot serve, including a null type; show then reports onError
     * instead of loading.
     */
    public abstract AdLoader createLoader(String type);

    public void showAd(Activity activity, AdContainer container, AdEventListener listener) {
        AdBean.AdPlace place = getPlace(container);
        // When no place is found for the container's tag, both the type and the sources passed on
        // are null.
        show(activity, container, place != null ? place.getAdType() : null,
                place != null ? place.getAdList() : null, listener);
    }

    public void loadSplash(Activity activity, AdContainer container, AdEventListener listener) {
        AdBean.AdPlace place = getPlace(container);
        // The type is always "splash", whatever the place says; only the sources come from the
        // place.
        show(activity, container, "splash", place != null ? place.getAdList() : null, listener);
    }

    public void showTemplateAd(Activity activity, AdContainer container, List<AdBean.AdSource> sources,
                               AdEventListener listener) {
        show(activity, container, "template", sources, listener);
    }

    public void release() {
        for (AdLoader loader : loaders) {
            loader.cancel();
        }
        loaders.clear();
    }

    /**
     * A null container skips the AdManager lookup and gives no place.
     */
    private static AdBean.AdPlace getPlace(AdContainer container) {
        return container != null ? AdManager.getInstance().getAdPlace(container.getTag()) : null;
    }

    private void show(Activity activity, AdContainer container, String type, List<AdBean.AdSource> sources,
                      AdEventListener listener) {
        AdLoader loader = createLoader(type);
        // Nothing is added to loaders on this path, so release has nothing to cancel for it.
        if (loader == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        loaders.add(loader);
        loader.load(activity, container, sources, listener);
    }
}
