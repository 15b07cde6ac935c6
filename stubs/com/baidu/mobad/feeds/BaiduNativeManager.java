// Stand-in for the Baidu mobads SDK class com.baidu.mobad.feeds.BaiduNativeManager: with no ad server
// loadFeedAd ends in onLoadFail.
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Ignores the ad place and request and posts a fixed "3040" failure; Baidu's SDK asks its ad
 * server.
 */
public class BaiduNativeManager {
    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, final NativeLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoadFail("no ad", "3040"));
    }

    public interface NativeLoadListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(NativeErrorCode code);

        void onLoadFail(String message, String errorCode);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
