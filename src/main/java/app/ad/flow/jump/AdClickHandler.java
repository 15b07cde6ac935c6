/*
 * Acts on a click on an operation ad according to its type. An h5 type opens the in-app web page
 * route with the url and title, and download starts a download of the url. deeplink opens the link
 * through an ACTION_VIEW intent and falls back to the web page route if that throws. Null data, an
 * empty type or any other type does nothing. One shared instance is created lazily under a class
 * lock.
 */
package app.ad.flow.jump;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalladex.adshell.http.AdBean;

import app.base.AppContext;
import app.download.util.AriaDownloader;

public class AdClickHandler {
    public static volatile AdClickHandler instance;

    public static AdClickHandler getInstance() {
        if (instance == null) {
            synchronized (AdClickHandler.class) {
                if (instance == null) {
                    instance = new AdClickHandler();
                }
            }
        }
        return instance;
    }

    public void handleClick(AdBean.OperationData operationData) {
        if (operationData == null) {
            return;
        }

        String type = operationData.getType(); //download  h5  deeplink
        String url = operationData.getUrl();
        String title = operationData.getTitle();
        String deeplink = operationData.getDeeplink();

        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "h5":
                // An empty url leaves the click without effect.
                if (!TextUtils.isEmpty(url)) {
                    ARouter.getInstance().build("/base/h5")
                        .withString("url", url)
                        .withString("title", title)
                        .navigation();
                }
                break;
            case "download":
                if (!TextUtils.isEmpty(url)) {
                    AriaDownloader.getInstance().startDownload(url, null, null, null);
                }
                break;
            case "deeplink":
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
                    // Starting an activity from a context that is not an Activity requires this
                    // flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContext.getInstance().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ARouter.getInstance().build("/base/h5")
                        .withString("url", url)
                        .withString("title", title)
                        .navigation();
                }
                break;
            default:
                break;
        }
    }
}
