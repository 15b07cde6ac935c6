/*
 * Fetches pages of Baidu content-feed items for a channel and hands them to the BaseFeedLoader
 * callbacks as news models. The constructor builds one NativeCPUManager with a listener and a
 * random user id. requestPage records the reload flag, configures the request and starts the load,
 * and the inner listener later wraps each returned item in a BaiDuNewsProxyBean. A non-empty
 * result goes to notifySuccess together with the stored reload flag. An empty result, a load error
 * or a non-numeric channel id goes to notifyFailure.
 */
package app.ad.cpu;

import android.content.Context;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.CpuLpFontSize;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.dorromex.ad.newapi.baidu.bean.BaiDuNewsProxyBean;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import app.ad.config2.AdManager;
import news.feed.BaseFeedLoader;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CpuNewsAd extends BaseFeedLoader {

    public NativeCPUManager cpuManager;

    /**
     * Set by each requestPage and read only when results arrive, so a newer request overwrites the
     * flag of an earlier one that is still in flight.
     */
    public boolean needReload;

    /**
     * Kept for the lifetime of the loader, so every page request sends the same user id.
     */
    public String userId;

    public CpuNewsAd(Context context, String s) {
        setPlaceId(s);
        String appSid = AdManager.getInstance().getBaiduAppId();
        // Random 16-character id sent as the custom user id of each request
        userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        cpuManager = new NativeCPUManager(context, appSid, new CpuAdListener());
        cpuManager.setLpFontSize(CpuLpFontSize.REGULAR);
        cpuManager.setLpDarkMode(false);
    }

    @Override
    public void requestPage(String channelId, int page, boolean reload) {
        needReload = reload;
        int cpuChannelId;
        try {
            // The channel id must parse as a decimal int: "abc" or null reports failure at once
            // and nothing is loaded.
            cpuChannelId = Integer.parseInt(channelId);
        } catch (Exception ex) {
            notifyFailure();
            return;
        }
        CPUAdRequest.Builder newBuilder = new CPUAdRequest.Builder();
        newBuilder.setDownloadAppConfirmPolicy(1);
        newBuilder.setCustomUserId(userId);
        CPUAdRequest adRequest = newBuilder.build();
        cpuManager.setRequestParameter(adRequest);
        // The timeout is 10 * 1000 = 10,000 ms, ten seconds per load.
        cpuManager.setRequestTimeoutMillis(10 * 1000);
        cpuManager.loadAd(page, cpuChannelId, true);
    }

    public static void fallbackOnFail(CpuNewsAd parent) {
        parent.notifyFailure();
    }

    public static void fallbackOnError(CpuNewsAd parent) {
        parent.notifyFailure();
    }

    public static boolean isNeedReload(CpuNewsAd parent) {
        return parent.needReload;
    }

    public static void dispatchAds(CpuNewsAd parent, List<IYYNewsModel> ads, boolean flag) {
        parent.notifySuccess(ads, flag);
    }

    public class CpuAdListener implements NativeCPUManager.CPUAdListener {
        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {
            List<IYYNewsModel> ads = new ArrayList<>();
            // Null entries are skipped, so a list holding only nulls counts as empty and takes the
            // failure path.
            if (list != null && !list.isEmpty()) {
                for (IBasicCPUData bd : list) {
                    if (bd != null) {
                        ads.add(new BaiDuNewsProxyBean(bd));
                    }
                }
            }
            if (ads.size() > 0) {
                CpuNewsAd.dispatchAds(CpuNewsAd.this, ads, CpuNewsAd.isNeedReload(CpuNewsAd.this));
            } else {
                CpuNewsAd.fallbackOnFail(CpuNewsAd.this);
            }
            Logger.d("BaiDu Ad", "onAdLoaded");
        }

        @Override
        public void onAdError(String message, int code) {
            CpuNewsAd.fallbackOnError(CpuNewsAd.this);
            Logger.d("BaiDu Ad", "onAdError : " + message + " code : " + code);
        }

        @Override
        public void onAdClick() {
            Logger.d("BaiDu Ad", "onAdClick");
        }

        @Override
        public void onAdStatusChanged(String status) {
            Logger.d("BaiDu Ad", "onAdStatusChanged : " + status);
        }

        @Override
        public void onAdImpression() {

        }

        @Override
        public void onContentImpression() {

        }

        @Override
        public void onContentClick() { }

        @Override
        public void onVideoDownloadSuccess() {
            Logger.d("BaiDu Ad", "onVideoDownloadSuccess");
        }

        @Override
        public void onVideoDownloadFailed() {
            Logger.d("BaiDu Ad", "onVideoDownloadFailed");
        }
    }
}
