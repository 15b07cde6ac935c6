package com.fennovel.xsbrowser;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;

import app.log.Logger;
import app.push.PushCallback;
import lib.browser.app.search.SearchTracker;

/**
 * The app's push callback (BrowserApp sets it on PushManager): a tapped notification whose extras
 * name a "url" opens it in the browser's main screen, as a bookmark does.
 */
public class BrowserPushCallback implements PushCallback {
    private static final String TAG = "Push";

    @Override
    public void onRegisterError(Context context, String s) {
        Logger.e(TAG, "register error " + s);
    }

    @Override
    public void onRegisterSuccess(Context context, String s) {
        Logger.d(TAG, "registered " + s);
    }

    @Override
    public void onNotificationOpened(Context context, String extras) {
        String url;
        try {
            url = new JSONObject(extras).optString("url");
        } catch (Exception e) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            SearchTracker.getInstance().setPendingUrl(url);
            ARouter.getInstance().build("/browser/homepage").navigation();
        }
    }
}
