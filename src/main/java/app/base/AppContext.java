/*
 * Base Application that stores itself as a static singleton and runs start-up in stages that
 * subclasses supply. In every process, onCreate sets the instance, preloads, starts Aria and calls
 * preInitSdks. Only the main process continues to initApp, which runs SDK setup, JPush and MMKV
 * once the agreement is accepted. Other processes only set a WebView data directory suffix.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.arialyy.aria.core.Aria;

import app.base.util.AppPreloader;
import app.base.util.AppStateUtils;
import app.storage.MmkvUtils;

public abstract class AppContext extends Application {
    /**
     * Null until onCreate runs, so every static getter returns null for callers that run earlier.
     */
    public static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext getApp() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    public abstract int getAppId();
    public abstract String getVersionName();
    public boolean isDebugMode() {
        return false;
    }

    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Any failure to read the package info yields 0 instead of an exception.
            return 0;
        }
    }

    public abstract boolean isAgreementAccepted();

    public abstract void preInitSdks();
    public void initPlugins() {
    }
    public abstract void initSdks();

    public void onAgreementDeclined() {
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    // Secondary processes need their own WebView data directory
    public final void initWebViewSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = AppStateUtils.getProcessName(this);
            if (!TextUtils.isEmpty(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public final void initOnLaunch() {
        // initPlugins runs only while the migration flag is unset; the flag is written after it,
        // so a crash inside leaves the flag unset and the next launch repeats both steps.
        if (!MmkvUtils.isPreferencesMigrated()) {
            MmkvUtils.migrateLegacyPreferences();
            initPlugins();
            MmkvUtils.markPreferencesMigrated();
        }
    }

    public void initApp() {
        if (isAgreementAccepted()) {
            initSdks();
            JPushInterface.init(this);
            // Runs before initOnLaunch, which reads and writes the migration flag through
            // MmkvUtils.
            MmkvUtils.initialize(this);
            initOnLaunch();
        }
    }

    public void initDependencies() {
        preInitSdks();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppPreloader.preload();
        Aria.init(this);
        initDependencies();
        if (AppStateUtils.isMainProcess(getInstance())) {
            initApp();
        } else {
            initWebViewSuffix();
        }
    }

}
