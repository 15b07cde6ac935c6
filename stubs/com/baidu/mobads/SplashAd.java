// Stand-in for the Baidu mobads SDK class com.baidu.mobads.SplashAd: the constructor starts the request,
// which with no ad server ends in onAdFailed.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobad.feeds.RequestParameters;

public class SplashAd {
    public SplashAd(Context context, ViewGroup adsParent, SplashLpCloseListener listener, String adPlaceId,
                    boolean canClick, RequestParameters parameters) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }
}
