// Stand-in for the Baidu mobads SDK class com.baidu.mobads.nativecpu.NativeCPUManager (content feed): with
// no ad server loadAd ends in onAdError.
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * All setters ignore their values, and loadAd posts onAdError with fixed code 3040 whatever the
 * page or channel, where Baidu's manager fetches content.
 */
public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setLpFontSize(CpuLpFontSize size) {
    }

    public void setLpDarkMode(boolean dark) {
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no ad", 3040));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onAdClick();

        void onAdStatusChanged(String status);

        void onAdImpression();

        void onContentImpression();

        void onContentClick();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
