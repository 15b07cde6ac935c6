package app.base;

/**
 * The app's Application base (AppContext) with BrowserApp's values, for tests while BrowserApp
 * is still excluded from the build: @Config(application = TestApp.class).
 */
public class TestApp extends AppContext {
    @Override public int getAppId() { return 10002; }
    @Override public String getVersionName() { return "2.0.1.2"; }
    @Override public boolean isAgreementAccepted() { return false; }
    @Override public void preInitSdks() { }
    @Override public void initSdks() { }
}
