/*
 * Tests MainActivity after a full launch with MMKV initialised and the network client pointed at a
 * local port. The helpers reach the home page of the current tab by its tag, tap its bottom bar
 * and then idle the main looper for two seconds, and read the card stack of the tab switcher. The
 * tests cover opening the switcher, adding, switching and closing tabs up to the cap of eight, the
 * two-press back exit, the night mask, the night popup listener, touch on overview cards,
 * listeners cleared from singletons on destroy, and a pending URL opened on resume.
 */
package com.fennovel.xsbrowser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.BrowserApp;
import com.fennovel.xsbrowser.browser.BrowserTabFragment;
import com.fennovel.xsbrowser.browser.homepage.HomepageFragment;
import com.fennovel.xsbrowser.browser.tabs.downloadtab.DownloadTabFragment;
import com.fennovel.xsbrowser.widget.night.NightChangeView;
import com.fennovel.xsbrowser.widget.overview.views.OverviewCard;
import com.fennovel.xsbrowser.widget.overview.views.OverviewStackView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.browser.core.feature.BrowserConfig;
import app.browser.core.feature.window.WindowCountManager;
import app.menu.BottomMenuDialog;
import app.network2.RetrofitFactory;
import app.pagenav.PageSwitcher;
import app.storage.MmkvUtils;
import app.theme.NightModeManager;
import lib.browser.app.search.SearchTracker;
import app.base.TestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrowserApp.class)
public class MainScreenTest {
    /**
     * The controller is kept so tests can drive the activity lifecycle, for example pause and
     * resume, or destroy.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        System.setProperty(RetrofitFactory.SERVER_URL_PROPERTY, "http://127.0.0.1:9/");
        MmkvUtils.initialize(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        TestApp.forgetSingletons();
    }

    void idle() {
        // Idling for two seconds also runs the work that taps post with a delay, not only the work
        // that is ready now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    HomepageFragment homepage() {
        BrowserTabFragment tab = activity.presenter.getCurrentTab();
        return (HomepageFragment) tab.getChildFragmentManager().findFragmentByTag(PageSwitcher.TAG_HOMEPAGE);
    }

    /** Taps the bar entry at index (0 home, 1 manager, 2 windows, 3 menu) of the current tab's home page. */
    void tapBar(int index) {
        homepage().bottomNavigation.itemViews.get(index).performClick();
        idle();
    }

    OverviewStackView stack() {
        // This is the card stack inside the switcher's overview.
        return activity.tabSwitchLayout.overview.stackView;
    }

    @Test
    public void launchShowsTheHomePageAndItsWindowButtonOpensTheSwitcher() {
        assertTrue(homepage().isVisible());
        // The four children are the four bar entries that tapBar indexes.
        assertEquals(4, homepage().bottomNavigation.getChildCount());
        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());

        tapBar(2);

        assertEquals(View.VISIBLE, activity.tabSwitchLayout.getVisibility());
        // The switcher shows one card per open tab, and only one tab exists after launch.
        assertEquals(1, stack().cards.size());
    }

    @Test
    public void tabsAreAddedSwitchedClosedAndCappedAtEight() {
        BrowserTabFragment first = activity.presenter.getCurrentTab();
        tapBar(2);
        // The add button creates a tab, makes it current, hides the previous one and closes the
        // switcher.
        activity.tabSwitchLayout.addButton.performClick();
        BrowserTabFragment second = activity.presenter.getCurrentTab();
        assertEquals(2, activity.presenter.getTabs().size());
        assertTrue(second.isVisible());
        assertTrue(first.isHidden());
        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());

        tapBar(2);
        // Card 0 stands for the first tab, and clicking its content makes that tab current again.
        stack().cards.get(0).content.performClick();
        idle();
        assertSame(first, activity.presenter.getCurrentTab());
        assertTrue(first.isVisible());
        assertTrue(second.isHidden());

        tapBar(2);
        // Closing card 0 removes the first tab from the fragment manager and shows the second one.
        stack().cards.get(0).content.findViewById(R.id.tv_card_close).performClick();
        idle();
        assertEquals(1, activity.presenter.getTabs().size());
        assertFalse(first.isAdded());
        assertTrue(second.isVisible());

        // Seven more adds on top of the one open tab give the cap of eight.
        for (int i = 1; i < 8; i++) {
            tapBar(2);
            activity.tabSwitchLayout.addButton.performClick();
        }
        assertEquals(8, activity.presenter.getTabs().size());
        tapBar(2);
        // A ninth add is refused with a toast, and the count stays at eight.
        activity.tabSwitchLayout.addButton.performClick();
        assertEquals("最多只能添加8个", ShadowToast.getTextOfLatestToast());
        assertEquals(8, activity.presenter.getTabs().size());

        // The remove button leaves a single tab, shows it and closes the switcher.
        activity.tabSwitchLayout.removeButton.performClick();
        idle();
        assertEquals(1, activity.presenter.getTabs().size());
        assertTrue(activity.presenter.getCurrentTab().isVisible());
        assertEquals(View.GONE, activity.tabSwitchLayout.getVisibility());
    }

    @Test
    public void backOnTheHomePageAsksOnceThenExitsWithinTwoSeconds() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Moving the last press 2.5 s into the past puts it outside the two-second window, so this
        // press only asks again; the next press, made at once, exits.
        activity.lastBackPressTime -= 2500;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightModeMenuItemChangesTheMask() {
        tapBar(3);
        BottomMenuDialog menu = (BottomMenuDialog) ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.linear_menu_night_mode).performClick();
        idle();
        assertTrue(NightModeManager.getInstance().isNightMode());
        // Night mode attaches the mask view to the window's decor view, and switching back
        // detaches it, which leaves its parent null.
        assertSame(activity.getWindow().getDecorView(), activity.nightMaskView.getParent());

        tapBar(3);
        ((BottomMenuDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.linear_menu_night_mode).performClick();
        idle();
        assertFalse(NightModeManager.getInstance().isNightMode());
        assertEquals(null, activity.nightMaskView.getParent());
    }

    @Test
    public void nightPopupTellsTheListenerSetOnTheView() {
        List<Boolean> told = new ArrayList<>();
        NightChangeView view = new NightChangeView(activity);
        // The listener is set on the view itself before the popup is shown.
        view.setOnSwitchNightModelListener(told::add);
        view.showInPopup(activity);
        idle();
        assertEquals(List.of(true), told); // day mode switches to night
    }

    @Test
    public void cardWithTouchDisabledLetsTapsThrough() {
        tapBar(2);
        OverviewCard card = stack().cards.get(0);
        card.setTouchEnabled(true);
        // Enabling and then disabling touch must leave the card not clickable, so that taps pass
        // through to what lies below.
        card.setTouchEnabled(false);
        assertFalse(card.isClickable());
    }

    @Test
    public void closedScreenLeavesNoHomePageInTheSettingSingletons() {
        assertNotNull(WindowCountManager.getInstance().listener);
        // Destroying the screen must clear the listeners it set on these singletons, so they do
        // not keep a reference to the destroyed activity.
        controller.pause().stop().destroy();
        assertNull(WindowCountManager.getInstance().listener);
        assertNull(BrowserConfig.getInstance().listener);
    }

    @Test
    public void barTabSwitchesTheContentAndAPendingUrlOpensOnResume() {
        // Index 1 switches the home page's content to the download tab.
        tapBar(1);
        assertTrue(homepage().presenter.currentFragment instanceof DownloadTabFragment);
        assertTrue(homepage().presenter.currentFragment.isVisible());

        SearchTracker.getInstance().setPendingUrl("https://example.com/");
        // On resume, the pending URL opens in the current tab, and it is consumed, so a second
        // take gives null.
        controller.pause().resume();
        assertEquals("https://example.com/", activity.presenter.getTabs().get(activity.presenter.getCurrentIndex()).getUrl());
        assertEquals(null, SearchTracker.getInstance().takePendingUrl());
    }
}
