package com.fennovel.xsbrowser;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.fennovel.jmbrowser.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.ad.config2.AdManager;
import ad.core.AdRequest;
import app.ads.AdSdkInitializer;
import app.ad.gate.HotSplashManager;
import app.base.AppContext;
import app.util.ApkInstaller;
import app.base.util.AppStateUtils;
import com.dorromex.baselib.utils.StringUtils;
import app.security.PasswordStore;

import java.util.ArrayList;
import java.util.List;

public class BrowserApp extends AppContext {

    @Override
    public String getVersionName() {
        return "2.0.1.2";
    }

    @Override
    public int getAppId() {
        return 10002;
    }

    @Override
    public boolean isAgreementAccepted() {
        return !SPUtils.getInstance().getBoolean("sp_key_agreement", true);
    }

    @Override
    public void initSdks() {
        initUmengAnalytics();
        initAdSdk();
    }

    @Override
    public void preInitSdks() {
        // Umeng preInit only registers key and channel; the full init, which starts collection,
        // waits for initSdks.
        preInitUmeng();
    }

    public final void initAdSdk(){
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setDescription(StringUtils.getString(R.string.app_name));
        builder.setSlotName("AD_SLOT_ID_PLACEHOLDER");
        builder.setTitle("AD_APP_ID_PLACEHOLDER");
        builder.setSourceId("AD_MEDIA_ID_PLACEHOLDER");
        builder.setEnabled(false);
        AdRequest adRequest = builder.build();
        AdManager.getInstance().init(BrowserApp.this, adRequest, new AdSdkInitializer());
    }

    public final void startHotSplash(){
        HotSplashManager manager = new HotSplashManager();
        // Same tag as the one HotSplashActivity.loadSplashAd sets on its ad request; change both
        // together.
        manager.init("10018splashUQ", new HotSplashManager.HotSplashCallback() {
            @Override
            public List<String> getExcludedActivities() {
                // The splash screens themselves are listed here by simple class name.
                List<String> exclude = new ArrayList<>();
                exclude.add(SplashActivity.class.getSimpleName());
                exclude.add(HotSplashActivity.class.getSimpleName());
                return exclude;
            }

            @Override
            public void loadAd(Activity activity) {
                // This route matches the @Route path declared on HotSplashActivity.
                ARouter.getInstance().build("/browser/hotSplash").navigation();
            }

            @Override
            public void showAd(Activity activity) {
                PasswordStore.getInstance().recordLeaveTime();
            }
        });
    }

    public final void initUmengAnalytics(){
        String channelName = ApkInstaller.getChannel(AppContext.getInstance());
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER",
                channelName, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public final void preInitUmeng(){
        String channel = ApkInstaller.getChannel(AppContext.getInstance());
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, "UMENG_APP_KEY_PLACEHOLDER", channel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // Application.onCreate runs in every process of the app, so the hot splash is registered
        // only in the main one.
        if(AppStateUtils.isMainProcess(AppContext.getInstance())){
            startHotSplash();
        }
    }

    @Override
    public void onAgreementDeclined() {
    }
}
