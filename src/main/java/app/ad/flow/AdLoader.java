/*
 * Turns ad sources into units through the subclass's createUnit and runs them in an AdChain. The
 * latest chain is kept so that cancel can destroy its units.
 */
package app.ad.flow;

import android.app.Activity;

import com.jalladex.adshell.http.AdBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 广告加载器
 */
public abstract class AdLoader {

    public abstract AdUnit createUnit(AdBean.AdSource source);

    public AdChain chain;

    public void load(Activity activity, final AdContainer container, List<AdBean.AdSource> sources, final AdEventListener listener) {
        // A missing or finishing activity, null sources or a null container reports an error at
        // once.
        if (activity == null || activity.isFinishing() || sources == null || container == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        List<AdUnit> units = new ArrayList<>();
        // Sorts the caller's list in place by AdSource's own ordering, which sets the order in
        // which units are tried.
        Collections.sort(sources);

        for (AdBean.AdSource s : sources) {
            AdUnit u = createUnit(s);
            // Sources for which createUnit returns null are skipped; if none remain, the chain
            // reports onError.
            if (u != null) {
                units.add(u);
            }
        }

        // A new chain replaces the previous one, so cancel reaches only the latest load.
        chain = new AdChain();
        chain.start(activity, container, units, listener);
    }

    public void cancel() {
        if (chain != null) {
            chain.cancel();
        }
    }

}
