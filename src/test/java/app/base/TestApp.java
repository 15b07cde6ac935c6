package app.base;

import com.fennovel.xsbrowser.database.ADBlockDatabase;
import com.fennovel.xsbrowser.database.BrowserDatabase;

import ad.network.ApiClient;
import app.ad.config2.AdManager;
import app.browser.core.feature.BrowserConfig;
import app.browser.core.feature.js.PageScriptManager;
import app.browser.core.feature.window.WindowCountManager;
import app.browser.core.storage.manager.BrowserDataManager;
import app.browser.main.manager.adblock.AdBlockRules;
import app.browser.main.search.history.SearchHistory;
import app.download.util.AriaDownloader;
import app.hotword.HotWordManager;
import app.network2.RetrofitFactory;
import app.prefs.PrefsUtils;
import app.push.PushManager;
import app.security.PasswordStore;
import app.theme.NightModeManager;
import app.user.UserManager;
import lib.browser.app.search.SearchTracker;

/**
 * The app's Application base (AppContext) with BrowserApp's values and the agreement already
 * accepted, so it starts as on a later run (MMKV and the SDKs set up): @Config(application = TestApp.class).
 */
public class TestApp extends AppContext {
    @Override public int getAppId() { return 10002; }
    @Override public String getVersionName() { return "2.0.1.2"; }
    @Override public boolean isAgreementAccepted() { return true; }
    @Override public void preInitSdks() { }
    @Override public void initSdks() { }

    /**
     * For every test's @After: Robolectric makes a new Application and data folder for each test but keeps
     * the app's statics, so the singletons (and the preference files they cached) would carry one test's
     * state into the next. The next Application's onCreate makes them anew.
     */
    public static void forgetSingletons() {
        PrefsUtils.sharedPrefsCache.clear();
        RetrofitFactory.instance = null;
        ApiClient.instance = null;
        AdManager.instance = null;
        UserManager.instance = null;
        PasswordStore.instance = null;
        AriaDownloader.instance = null;
        BrowserConfig.instance = null;
        NightModeManager.instance = null;
        SearchTracker.instance = null;
        SearchHistory.instance = null;
        HotWordManager.instance = null;
        WindowCountManager.instance = null;
        PageScriptManager.instance = null;
        AdBlockRules.instance = null;
        BrowserDataManager.instance = null;
        BrowserDatabase.instance = null;
        ADBlockDatabase.instance = null;
        PushManager.instance = null;
    }
}
