/*
 * Checks the browser settings, ad-block rule list, feedback and about screens under Robolectric,
 * using the real application class and a local backend server. When a setting has to reach a page,
 * the test first opens a web page in the main screen. It then drives the settings activity and
 * inspects the page's WebSettings, its injected scripts or its JavaScript bridge. setUp resets the
 * network client and ad-block database singletons and initialises the libraries the screens use.
 * tearDown stops the server and drops the app's singletons.
 */
package com.fennovel.xsbrowser.browser.other;

import static app.base.TestLoopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.baselib.common.feedback.FeedbackActivity;
import com.dorromex.baselib.web.H5Activity;
import com.blankj.utilcode.util.Utils;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.BrowserApp;
import com.fennovel.xsbrowser.browser.adblock.BrowserAdBlockActivity;
import com.fennovel.xsbrowser.browser.web.WebPageFragment;
import com.fennovel.xsbrowser.database.ADBlockDatabase;
import com.fennovel.xsbrowser.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.browser.core.feature.BrowserConfig;
import app.browser.core.feature.js.PageScriptManager;
import app.browser.core.feature.js.XBlindJsInterface;
import app.network2.RetrofitFactory;
import app.pagenav.PageSwitcher;
import app.storage.MmkvUtils;
import backend.BackendServer;
import lib.browser.app.search.SearchTracker;
import app.base.TestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrowserApp.class)
public class SettingScreensTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        RetrofitFactory.instance = null;
        ADBlockDatabase.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
        MmkvUtils.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** The main screen showing the url in its web page, as a search or a link opens it. */
    private static WebPageFragment openPage(String url) {
        // The main activity is built first, so the tracker's request opens the url in its current
        // tab. The fragment is then looked up by its tag among that tab's child fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchTracker.getInstance().openUrl(url);
        return (WebPageFragment) main.presenter.getCurrentTab().getChildFragmentManager()
                .findFragmentByTag(PageSwitcher.TAG_WEB_PAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
        TestApp.forgetSingletons();
    }

    private static String nextStarted() {
        // Returns the next started intent each time it is called. If nothing was started, the
        // intent is null and the call throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row of the option dialog the tap on the settings row opened. */
    private static void choose(Activity a, int row, int option) {
        a.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The option list is the first child of the dialog's content view, and its rows are in
        // display order, counted from 0.
        ViewGroup list = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        list.getChildAt(option).performClick();
        // Picking an option must also dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsChoicesReachTheOpenWebPage() {
        // The page is opened before the settings screen, so each change has to reach a WebView
        // that already exists.
        WebSettings page = openPage("http://a.example/").webView.getSettings();
        BrowserSettingActivity a = Robolectric.buildActivity(BrowserSettingActivity.class).setup().get();
        assertEquals("默认", text(a, R.id.tv_browser_fontSize));
        assertEquals("未启用", text(a, R.id.tv_browser_app_lock));

        // Option 3 of the font size dialog sets the page's text zoom to 130, and option 1 of the
        // user agent dialog sets the desktop string.
        choose(a, R.id.rel_browser_font_size, 3);
        assertEquals("特大号", text(a, R.id.tv_browser_fontSize));
        assertEquals(130, page.getTextZoom());
        choose(a, R.id.rel_browser_ua, 1);
        assertEquals("电脑", text(a, R.id.tv_browser_ua));
        assertEquals(BrowserConfig.DESKTOP_UA, page.getUserAgentString());

        // Each entry row starts its own screen, checked in click order through nextStarted.
        a.findViewById(R.id.rel_browser_ad_block).performClick();
        assertEquals(BrowserAdBlockActivity.class.getName(), nextStarted());
        a.findViewById(R.id.rel_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted());
        a.findViewById(R.id.rel_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted());
    }

    @Test
    public void deletedAdBlockRulesLeaveTheListTheDatabaseAndThePage() {
        WebPageFragment web = openPage("http://c.example/x");
        ShadowWebView page = shadowOf(web.webView);
        // The bridge is looked up on the WebView under the name AdBlockApi.
        XBlindJsInterface bridge = (XBlindJsInterface) page.getJavascriptInterface("AdBlockApi");
        for (String host : new String[]{"a.example", "b.example", "c.example"}) {
            // Records one rule per host, with selectors div.ad-a, div.ad-b and div.ad-c built from
            // each host's first letter.
            bridge.record("http://" + host + "/", host, "img", "div.ad-" + host.charAt(0), true);
        }
        BrowserAdBlockActivity a = Robolectric.buildActivity(BrowserAdBlockActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_ad_block);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        // A progress change makes the page run the rules for its own host. The page is on
        // c.example, so the script holds div.ad-c.
        page.getWebChromeClient().onProgressChanged(web.webView, 50);
        assertTrue(page.getLastEvaluatedJavascript().contains("div.ad-c"));

        // The list is not laid out again between the two clicks, so child 2 is still the c.example
        // row. Rows a and c are deleted, and b remains.
        list.getChildAt(0).findViewById(R.id.img_del).performClick();
        list.getChildAt(2).findViewById(R.id.img_del).performClick();

        assertEquals(1, a.adapter.getItemCount());
        assertEquals("b.example", a.adapter.getItem(0).getHost());
        assertEquals(1, ADBlockDatabase.getInstance().adBlockDao().getAllEntities().size());
        // After the deletion, the next progress change on c.example runs an empty script.
        // a.example also yields an empty script, while b.example keeps its rule.
        page.getWebChromeClient().onProgressChanged(web.webView, 60);
        assertEquals("", page.getLastEvaluatedJavascript());
        assertEquals("", PageScriptManager.getInstance().getScript("http://a.example/"));
        assertTrue(PageScriptManager.getInstance().getScript("http://b.example/").contains("div.ad-b"));

        // Toggling the switch turns ad blocking off in the browser config.
        a.adBlockSwitch.performClick();
        assertFalse(BrowserConfig.getInstance().isAdBlockEnabled());
    }

    @Test
    public void feedbackReachesTheBackendAndEmptyTextIsRefused() throws Exception {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = a.findViewById(R.id.et_feedback_content);
        // Three spaces are counted in the length shown against the limit of 80, yet submitting
        // them is refused as empty.
        content.setText("   ");
        assertEquals("3/80", text(a, R.id.tv_count));
        a.submitButton.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        content.setText("页面打不开");
        ((EditText) a.findViewById(R.id.et_feedback_contact)).setText("qq 10001");
        a.submitButton.performClick();
        // The submission reaches the backend asynchronously, so the test polls until the activity
        // finishes. The backend must then hold exactly one feedback entry, with the typed content
        // and contact.
        await(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.feedback.size());
        JsonObject kept = backend.feedback.get(0);
        assertEquals("页面打不开", kept.get("content").getAsString());
        assertEquals("qq 10001", kept.get("contact").getAsString());
    }

    @Test
    public void aboutShowsVersionAgreementsAndTheUpdate() throws Exception {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("2.0.1.2", text(a, R.id.tv_version_name));
        assertEquals("关于", text(a, R.id.tv_weather_title_txt));

        // The privacy row opens the H5 screen, and the page address is passed in the url extra.
        a.findViewById(R.id.rel_privacy_agreement).performClick();
        Intent h5 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://docs.example/doc/privacy-policy", h5.getStringExtra("url"));

        a.findViewById(R.id.rel_version).performClick();
        // The dialog appears only after the update request answers, so the test polls for it.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
