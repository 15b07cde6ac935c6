// Stand-in for ARouter's Postcard (com.alibaba:arouter-api 1.5.x): a route path with the extras to send.
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Holds only a path and extras; ARouter's Postcard also carries flags, animations and a timeout.
 */
public final class Postcard {
    private final String path;
    private final Bundle mBundle = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Object navigation() {
        return ARouter.getInstance().navigation(null, this);
    }
}
