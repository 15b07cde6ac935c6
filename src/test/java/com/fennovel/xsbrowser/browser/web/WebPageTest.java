/*
 * Tests the web page shown inside a browser tab of MainActivity. setUp points the network client
 * at a local port, opens a URL through SearchTracker so the current tab switches to its
 * WebPageFragment, and keeps that fragment's ShadowWebView. Through the shadow, the tests push
 * history entries and call the WebViewClient and WebChromeClient callbacks by hand. They cover
 * back, forward and home on the bottom bar, titles recorded to history unless no-trace mode is on,
 * and the no-image setting.
 */
package com.fennovel.xsbrowser.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.BrowserApp;
import com.fennovel.xsbrowser.browser.homepage.HomepageFragment;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.browser.core.feature.BrowserConfig;
import app.network2.RetrofitFactory;
import app.pagenav.PageSwitcher;
import app.storage.MmkvUtils;
import lib.browser.app.search.SearchTracker;
import app.base.TestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrowserApp.class)
public class WebPageTest {
    private MainActivity main;
    private WebPageFragment web;
    private ShadowWebView shadow;

    @Before
    public void setUp() {
        // The property is set before the activity is built, so the network client reads this
        // address.
        System.setProperty(RetrofitFactory.SERVER_URL_PROPERTY, "http://127.0.0.1:9/");
        // Nulling the instance makes getInstance open a new database for this test, and tearDown
        // closes it.
        BrowserDatabase.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
        MmkvUtils.initialize(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchTracker.getInstance().openUrl("http://a.example/");
        // The web page exists only after openUrl, which switches the current tab's child
        // fragments; the fragment is then found by its tag.
        web = (WebPageFragment) main.presenter.getCurrentTab().getChildFragmentManager()
                .findFragmentByTag(PageSwitcher.TAG_WEB_PAGE);
        shadow = shadowOf(web.webView);
    }

    @After
    public void tearDown() {
        BrowserDatabase.getInstance().close();
        TestApp.forgetSingletons();
    }

    /**
     * Index 0 goes back, 1 goes forward and 2 goes home, as the first test shows; idling runs the
     * work the tap posts.
     */
    private void tapBar(int index) {
        web.bottomNavigationBar.itemViews.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomepageFragment homepage() {
        return (HomepageFragment) main.presenter.getCurrentTab().getChildFragmentManager()
                .findFragmentByTag(PageSwitcher.TAG_HOMEPAGE);
    }

    @Test
    public void bottomBarAndBackKeyMoveThroughThePagesAndHome() {
        // With two pushed entries, back leads to a and forward leads to b.
        shadow.pushEntryToHistory("http://a.example/");
        shadow.pushEntryToHistory("http://b.example/");
        tapBar(0);
        assertEquals("http://a.example/", web.webView.getUrl());
        tapBar(1);
        assertEquals("http://b.example/", web.webView.getUrl());

        tapBar(2);
        assertTrue(homepage().isVisible());
        assertFalse(web.isVisible());

        // Opening a new URL from home shows the web page again and loads that URL.
        SearchTracker.getInstance().openUrl("http://c.example/");
        assertTrue(web.isVisible());
        assertEquals("http://c.example/", shadow.getLastLoadedUrl());
        // The page-start callback clears the history, so a and b are no longer back targets.
        shadow.getWebViewClient().onPageStarted(web.webView, "http://c.example/", null);
        assertTrue(shadow.wasClearHistoryCalled());
        // With no history left, the back key returns to the home page.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(homepage().isVisible());
    }

    @Test
    public void titleShowsInTheBarAndTabAndIsRecordedUnlessNoTrace() {
        shadow.getWebChromeClient().onReceivedTitle(web.webView, "页面A");
        assertEquals("页面A", ((TextView) web.getView().findViewById(R.id.tv_search)).getText().toString());
        // A received title records the current URL, a, as a history row.
        assertEquals("http://a.example/", BrowserDatabase.getInstance().webHistoryDao().getAll().get(0).getUrl());

        BrowserConfig.getInstance().setNoTraceMode(true);
        web.webView.loadUrl("http://b.example/");
        shadow.getWebChromeClient().onReceivedTitle(web.webView, "页面B");
        // In no-trace mode the title for b adds no history row, yet the tab below still takes b's
        // URL and title.
        assertEquals(1, BrowserDatabase.getInstance().webHistoryDao().getAll().size());
        assertEquals("http://b.example/", main.presenter.getTabs().get(0).getUrl());
        assertEquals("页面B", main.presenter.getTabs().get(0).getTitle());
    }

    @Test
    public void noPictureModeFollowsTheSetting() {
        WebSettings settings = web.webView.getSettings();
        assertFalse(settings.getBlockNetworkImage());
        // The setting reaches the live WebSettings at once, with no reload.
        BrowserConfig.getInstance().setNoImageMode(true);
        assertTrue(settings.getBlockNetworkImage());
    }
}
