package app.ad.core.loader;

import android.app.Activity;
import android.view.View;

import com.jalladex.adshell.http.AdBean;

import app.ad.flow.AdUnit;

/**
 * A template (feed) ad unit under the names the providers use: loadAd = fetch, fail = notifyError,
 * notifyExposed = notifyShown, notifyClosed = notifyDismissed, notifyRenderSuccess = notifyViewReady,
 * slotId = placeId.
 */
public abstract class FeedAd extends AdUnit {
    public String slotId;
    public boolean adjustSize;

    public FeedAd(AdBean.AdSource source) {
        super(source);
        slotId = placeId;
    }

    public abstract void loadAd(Activity activity);

    @Override
    public void fetch(Activity activity) {
        loadAd(activity);
    }

    public void fail() {
        notifyError();
    }

    public void notifyExposed() {
        notifyShown();
    }

    public void notifyClosed() {
        notifyDismissed();
    }

    public void notifyRenderSuccess(View view) {
        notifyViewReady(view);
    }
}
