package app.base;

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
}
