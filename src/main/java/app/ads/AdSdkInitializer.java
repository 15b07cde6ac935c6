/*
 * Starts two ad SDKs, the ByteDance open ad SDK (TouTiao) and the GDT SDK, using app IDs and the
 * debug flag read from the AdManager singleton. It also hands out the controller that builds ad
 * loaders by type. init starts TouTiao first and then GDT, and each static initializer returns
 * silently on a null context.
 */
package app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTADManager;

import ad.core.AdController;
import ad.core.AdSdk;
import app.ad.config2.AdManager;
import app.log.Logger;

public class AdSdkInitializer implements AdSdk {
    public static void initGdt(Context context) {
        if (context == null) return;
        GDTADManager.getInstance().initWith(context, AdManager.getInstance().getGdtAppId());
    }

    public static void initTouTiao(Context context) {
        if (context == null) return;
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdManager.getInstance().getTouTiaoAppId())
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(AdManager.getInstance().isDebug())
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)//是否支持多进程
                .build();
        // The result arrives asynchronously and is only logged. CsjFeedAd checks
        // TTAdSdk.isInitSuccess before each load, so a failed init here makes every csj load
        // report fail().
        TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Logger.log("TTAdsdk", "init success");
            }

            @Override
            public void fail(int code, String msg) {
                Logger.log("TTAdsdk", "init fail message : " + msg + ",code " + code);
            }
        });


    }

    @Override
    public void init(Context context) {
        initTouTiao(context);
        initGdt(context);
    }

    @Override
    public AdController getController() {
        // Each call returns a new AdViewFactory, which keeps no state of its own.
        return new AdViewFactory();
    }
}
