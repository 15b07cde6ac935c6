package ad.core;

import android.content.Context;

/**
 * 广告SDK初始化, and the controller that shows the ads.
 */
public interface AdSdk {
    void init(Context context);

    AdController getController();
}
