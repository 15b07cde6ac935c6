/*
 * Tries ad units one after another until one succeeds. A unit's error moves on to the next unit,
 * while view, show, dismiss and click events go straight to the caller's listener. start copies
 * the list and resets the position, loadNext loads the unit at that position, and cancel destroys
 * all units. The caller's onError fires when the list is empty or every unit has failed.
 */
package app.ad.flow;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告调用链
 */
public class AdChain {
    public List<AdUnit> sources;
    /**
     * Position of the next unit to load; loadNext increments it before the current unit starts
     * loading.
     */
    public int index;
    /**
     * True while units remain after the one now loading; the error callback reads it to decide
     * whether to move on.
     */
    public boolean hasMore;

    public AdChain() {
        hasMore = false;
    }

    public void start(final Activity activity, final AdContainer container, List<AdUnit> sources, final AdEventListener listener) {
        if (sources == null || sources.size() == 0) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        // Copying keeps later changes to the caller's list from affecting the running chain.
        this.sources = new ArrayList<>();
        this.sources.addAll(sources);
        this.index = 0;
        loadNext(activity, container, listener);
    }

    /**
     * Calls destroy on every non-null unit in the list, whether or not it has been loaded yet.
     */
    public void cancel() {
        if (sources != null) {
            for (AdUnit s : sources) {
                if (s != null) {
                    s.destroy();
                }
            }
        }
    }

    public final void loadNext(final Activity activity, final AdContainer container, final AdEventListener listener) {
        if (sources == null || sources.size() == 0) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        if (index >= sources.size()) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        AdUnit unit = sources.get(index);
        // Example with three units: loading index 0 leaves index 1 and hasMore true. Loading index
        // 2 leaves index 3 and hasMore false, so that unit's error reaches the listener.
        index++;
        if (index < sources.size()) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        unit.load(activity, container, new AdEventListener() {
            @Override
            public void onError() {
                if (hasMore) {
                    advance(AdChain.this, activity, container, listener);
                } else {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            }

            @Override
            public void onAdViewReady(View view) {
                if (listener != null) {
                    listener.onAdViewReady(view);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                if (listener != null) {
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    public static void advance(AdChain adChain, Activity activity, AdContainer container, AdEventListener listener) {
        // Loads the next unit with the same activity, container and listener.
        adChain.loadNext(activity, container, listener);
    }
}
