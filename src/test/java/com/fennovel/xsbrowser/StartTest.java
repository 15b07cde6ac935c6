/*
 * Drives the app's start flow through the application under Robolectric: the agreement dialog on
 * first run, the permission request, the gesture and number locks, the hot splash shown after a
 * long absence, and the H5 route. setUp starts a local backend server and clears the preference
 * store and several static instances, and tearDown stops the server and drops singletons, so each
 * test starts like a fresh install unless it stores state itself. launch builds the launcher
 * activity, nextActivity reads what it started, and laterRunWithGesture seeds the state of a
 * returning user before launch.
 */
package com.fennovel.xsbrowser;

import static app.base.TestLoopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.dorromex.baselib.web.H5Activity;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.main.MainActivity;
import com.fennovel.xsbrowser.widget.lock.gesture.GestureLockLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import ad.network.ApiClient;
import app.ad.config2.AdManager;
import app.prefs.PrefsUtils;
import app.security.PasswordStore;
import app.storage.MmkvUtils;
import backend.BackendServer;
import app.base.TestApp;

/** App start through the real BrowserApp: agreement, permissions, lock, splash ad, hot splash. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.security", "app.ad.gate"}) // their clocks follow the test's
public class StartTest {
    // The permissions the splash is expected to request, in this order; the test compares order as
    // well as content.
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    // Compared by class name against the component of each started intent.
    private static final String MAIN = MainActivity.class.getName();
    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start();
        // Clearing the preference store stops agreement state and other flags from an earlier test
        // carrying over.
        SPUtils.getInstance().clear();
        // Nulling these static instances makes each getInstance build a fresh one for this test's
        // application.
        PasswordStore.instance = null;
        PrefsUtils.sharedPrefsCache.clear();
        AdManager.instance = null;
        ApiClient.instance = null;
    }

    @After
    public void tearDown() {
        backend.stop();
        TestApp.forgetSingletons();
    }

    @Test
    public void firstRunShowsAgreementAndSdksWaitForIt() {
        // Seeds a legacy preference value and commits it before launch, so the migration on accept
        // has something to import.
        app.getSharedPreferences("yun_yuan_base_lib_sp", 0).edit().putString("sp_key_push_reg_id", "r1").commit();
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before acceptance the ad manager has no controller, so ad setup waits for the agreement.
        assertNull(AdManager.getInstance().getController());

        // The assertions below follow with no looper idling, so the work triggered by accepting
        // must happen within the click.
        dialog.findViewById(R.id.tv_agreement_accept).performClick();

        assertTrue(app instanceof BrowserApp && ((BrowserApp) app).isAgreementAccepted());
        assertNotNull(AdManager.getInstance().getController());
        // The fresh install's legacy preferences are imported once, then recorded as migrated.
        assertEquals("r1", MmkvUtils.getString("sp_key_push_reg_id"));
        assertTrue(MmkvUtils.isPreferencesMigrated());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void decliningFinishes() {
        SplashActivity splash = launch();
        // Rejecting finishes the splash and leaves both the agreement flag and the ad controller
        // unset.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_reject).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(((BrowserApp) app).isAgreementAccepted());
        assertNull(AdManager.getInstance().getController());
    }

    @Test
    public void acceptingWithNoPasswordReachesMainAsTheSplashAdFails() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_accept).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // The grant comes first so checks made inside the callback see the permissions held; the
        // callback is then delivered by hand with every entry granted.
        shadowOf(app).grantPermissions(PERMISSIONS);
        int[] granted = new int[PERMISSIONS.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, PERMISSIONS, granted);
        // Idling the main looper runs the posted work that leads to the main activity before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // With no password stored, the lock container stays gone.
        assertEquals(View.GONE, splash.lockedViewContainer.getVisibility());
        assertEquals(MAIN, nextActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gestureLockRefusesWrongPatternAndPassesRightOne() {
        // Must run before launch, since the splash reads the agreement, permissions and stored
        // gesture while it is created.
        laterRunWithGesture();
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.lockedViewContainer.getVisibility());

        // Dots 0, 3 and 6 differ from the stored 0, 1, 2, so the tips show the error text and no
        // activity starts.
        draw(splash.gestureLockLayout, 0, 3, 6);
        assertEquals(View.VISIBLE, splash.lockedTips.getVisibility());
        assertEquals("密码错误", splash.lockedTips.getText().toString());
        assertNull(nextActivity());

        // The stored pattern unlocks: the lock container is hidden and the main activity is
        // started.
        draw(splash.gestureLockLayout, 0, 1, 2);
        assertEquals(View.GONE, splash.lockedViewContainer.getVisibility());
        assertEquals(MAIN, nextActivity().getComponent().getClassName());
    }

    @Test
    public void backAfterHalfAnHourShowsTheLockAgain() throws Exception {
        laterRunWithGesture();
        // A number password is stored too, so the hot splash can offer it as the alternative to
        // the gesture.
        PasswordStore.getInstance().setNumberPassword("[1, 2, 3, 4]");
        AdManager.getInstance().fetchConfig(); // the splash's config refresh: the hot splash needs its place
        // The config fetch completes off the main thread, so the test polls until the ad place is
        // present.
        await(() -> AdManager.getInstance().getAdPlace("10018splashUQ") != null);
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class,
                new Intent(app, H5Activity.class).putExtra("url", "about:blank")).setup();

        // Stopping the page sends the app to the background; 31 minutes is one past the half hour
        // in the test name, so the restart counts as a long absence.
        page.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        page.restart();

        // The restart produces a HotSplashActivity intent, which the test builds by hand because
        // Robolectric only records started intents.
        Intent hot = nextActivity();
        assertEquals(HotSplashActivity.class.getName(), hot.getComponent().getClassName());
        HotSplashActivity hotSplash = Robolectric.buildActivity(HotSplashActivity.class, hot).setup().get();
        assertEquals(View.VISIBLE, hotSplash.lockedContainer.getVisibility());

        // Switching to the password shows the number lock and hides the gesture container.
        hotSplash.usePasswordText.performClick();
        assertEquals(View.VISIBLE, hotSplash.numberLockContainer.getVisibility());
        assertEquals(View.GONE, hotSplash.lockedContainer.getVisibility());
        // Back while locked does not finish the hot splash.
        hotSplash.onBackPressed();
        assertFalse(hotSplash.isFinishing()); // the app behind stays hidden
    }

    @Test
    public void h5RouteLoadsUrlUnderItsTitle() {
        // The router starts H5Activity with url and title extras; the test takes that intent from
        // nextActivity and builds the activity itself.
        ARouter.getInstance().build("/base/h5").withString("url", backend.url() + "/doc")
                .withString("title", "用户协议").navigation();

        H5Activity page = Robolectric.buildActivity(H5Activity.class, nextActivity()).setup().get();
        assertEquals("用户协议", page.titleBar.titleView.getText().toString());
        // The shadow WebView records the last URL passed to loadUrl, showing the page loaded the
        // route's url.
        assertEquals(backend.url() + "/doc", shadowOf(page.webView).getLastLoadedUrl());
    }

    private SplashActivity launch() {
        // Also checks that the launcher entry is the splash, so the tests start where a user
        // would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** A later run: the agreement accepted, the permissions granted and a gesture password stored. */
    private void laterRunWithGesture() {
        SPUtils.getInstance().put("sp_key_agreement", false);
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The pattern is stored as a list string of dot indices; draw must touch these same
        // indices for the lock to open.
        PasswordStore.getInstance().setGesturePassword("[0, 1, 2]");
    }

    /** The next activity the app started, past the system's permission screen. */
    private Intent nextActivity() {
        // Idles first so queued starts are recorded, then discards intents with no component until
        // one with a component, or null, turns up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static void draw(GestureLockLayout lock, int... dots) {
        // All events share one timestamp for down time and event time; only action and position
        // change.
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The first dot is pressed, later ones are moves over their centres, and an up on the
            // last dot ends the gesture; with no dots, dots[dots.length - 1] throws.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(now, now, action, lock.centerX(dots[i]), lock.centerY(dots[i]), 0));
        }
        int last = dots[dots.length - 1];
        lock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, lock.centerX(last), lock.centerY(last), 0));
    }
}
