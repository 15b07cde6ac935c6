/*
 * Exercises the gesture and number lock screens and the stored password state under Robolectric,
 * with a local backend server running for each test. setUp initialises the utility, routing and
 * key-value storage libraries and resets the network, preference-cache and password-store
 * singletons, so each test reads passwords from fresh storage. tearDown stops the server and drops
 * the app's singletons. The helpers send synthetic touch events to the gesture pad, tap number
 * keys by their label and read view text. The tests then check tips, toasts, view visibility and
 * the saved preference strings.
 */
package com.fennovel.xsbrowser.browser.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.lock.gesture.GestureLockLayout;
import com.fennovel.xsbrowser.widget.lock.number.NumberLockLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.base.TestApp;
import app.browser.core.SpUtils;
import app.network2.RetrofitFactory;
import app.prefs.PrefsUtils;
import app.security.PasswordStore;
import app.storage.MmkvUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LockTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        RetrofitFactory.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);
        MmkvUtils.initialize(app);
        // Cached preference objects are dropped, so they are opened again on this test's storage.
        PrefsUtils.sharedPrefsCache.clear();
        // Cleared so that the next getInstance builds a store that reads the saved passwords
        // again. Later steps clear it for the same reason.
        PasswordStore.instance = null;
    }

    @After
    public void tearDown() {
        backend.stop();
        TestApp.forgetSingletons();
    }

    /**
     * Takes the activity through create, start and resume, then runs pending main-thread work such
     * as posted view updates.
     */
    private static <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sends one stroke: DOWN at the first dot, MOVE at each later dot, then an extra step that
     * sends UP at the last dot, because the index is clamped. For dots 0, 4, 8 the loop runs i = 0
     * to 3: DOWN at 0, MOVE at 4, MOVE at 8, then UP at 8 from the clamped index 2. Every event
     * shares down time t, and each event's time is 1 ms later than the one before.
     */
    private static void draw(GestureLockLayout lock, int... dots) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, lock.centerX(dot), lock.centerY(dot), 0));
        }
    }

    /**
     * For each character, the pad scans each row that is a ViewGroup and clicks every key whose
     * label equals that character. Children that are not ViewGroups are skipped, and each key
     * inside a row is cast to TextView.
     */
    private static void type(NumberLockLayout lock, String digits) {
        for (char c : digits.toCharArray()) {
            for (int r = 0; r < lock.getChildCount(); r++) {
                View row = lock.getChildAt(r);
                for (int k = 0; row instanceof ViewGroup && k < ((ViewGroup) row).getChildCount(); k++) {
                    TextView key = (TextView) ((ViewGroup) row).getChildAt(k);
                    if (key.getText().toString().equals(String.valueOf(c))) {
                        key.performClick();
                    }
                }
            }
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A first pattern of two dots is refused, and a valid one asks for a repeat. A different
     * repeat stores nothing and keeps the screen open. Only a matching repeat stores the pattern
     * and finishes the screen.
     */
    @Test
    public void gestureIsStoredOnlyWhenDrawnTwiceTheSame() {
        GestureSettingActivity a = launch(GestureSettingActivity.class);
        GestureLockLayout lock = a.findViewById(R.id.locked_view_setting);

        draw(lock, 0, 1);
        assertEquals("密码至少需要3位以上", text(a, R.id.tv_tips_setting));
        draw(lock, 0, 4, 8);
        assertEquals("再次绘制密码", text(a, R.id.tv_tips_setting));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_reset).getVisibility());
        draw(lock, 0, 4, 6);
        assertEquals("两次绘制密码需要保持一致", text(a, R.id.tv_tips_setting));
        assertFalse(PasswordStore.getInstance().hasGesturePassword());
        assertFalse(a.isFinishing());

        draw(lock, 0, 4, 8);
        // Stored as the dot indexes in drawing order, in the form List.toString prints.
        assertEquals("[0, 4, 8]", SpUtils.getString("sp_key_gesture_password", null));
        assertTrue(a.isFinishing());
    }

    /**
     * With only a gesture password stored, the screen starts locked, the settings panel is hidden
     * and no switch to a number password is offered.
     */
    @Test
    public void gestureVerifyRefusesWrongPatternAndAcceptsRightOne() {
        PasswordStore.getInstance().setGesturePassword("[2, 4, 6]");
        LockSettingActivity a = launch(LockSettingActivity.class);
        GestureLockLayout lock = a.findViewById(R.id.gesture_lock);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rel_locked).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.linear_setting).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_use_number_password).getVisibility());

        draw(lock, 0, 4, 8);
        assertEquals("密码错误", text(a, R.id.tv_tips_locked));
        assertEquals(View.GONE, a.findViewById(R.id.linear_setting).getVisibility());
        // Advancing the clock by 200 ms lets the posted clearing of the wrong stroke run, after
        // which the pad holds no dots.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(lock.path.isEmpty());

        // The stored pattern unlocks: the settings panel is shown and the lock view is hidden.
        draw(lock, 2, 4, 6);
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_setting).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rel_locked).getVisibility());
    }

    /**
     * Each four-digit entry completes on its own, with no confirm key. The first entry asks for a
     * repeat, and a mismatch stores nothing and returns to the first entry. A matching pair stores
     * the digits and finishes the screen.
     */
    @Test
    public void numberPasswordOfFourDigitsIsSetAndChecked() {
        NumberSettingActivity set = launch(NumberSettingActivity.class);
        NumberLockLayout pad = set.findViewById(R.id.number_lock);
        type(pad, "1234");
        assertEquals("再次输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals("再次设置密码", pad.titleText.getText().toString());
        type(pad, "1235");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(PasswordStore.getInstance().hasNumberPassword());
        assertEquals("重新设置密码", pad.titleText.getText().toString()); // back to the first entry
        type(pad, "1234");
        type(pad, "1234");
        assertEquals("[1, 2, 3, 4]", SpUtils.getString("sp_key_number_password", null));
        assertTrue(set.isFinishing());

        // The store is reset so the lock screen reads the number password that was just saved.
        PasswordStore.instance = null;
        LockSettingActivity a = launch(LockSettingActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rel_number_locked_container).getVisibility());
        NumberLockLayout check = a.findViewById(R.id.number_lock_splash);
        // Wrong digits show an error toast and keep the settings panel hidden.
        type(check, "4321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.linear_setting).getVisibility());
        type(check, "1234");
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_setting).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rel_number_locked_container).getVisibility());
    }

    /**
     * With both passwords set, the lock screen offers the switch to a number password. After
     * unlocking with the number, the two rows open the setting screens, and the cancel row clears
     * both stored passwords.
     */
    @Test
    public void entriesOpenTheSettingScreensAndCancelClearsBothLocks() {
        PasswordStore.getInstance().setGesturePassword("[0, 1, 2]");
        PasswordStore.getInstance().setNumberPassword("[1, 1, 1, 1]");
        LockSettingActivity a = launch(LockSettingActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_use_number_password).getVisibility());
        a.findViewById(R.id.tv_use_number_password).performClick();
        type((NumberLockLayout) a.findViewById(R.id.number_lock_splash), "1111");

        a.findViewById(R.id.rel_lock_gesture).performClick();
        // Each click is checked right away, because every started intent can be taken only once.
        assertEquals(GestureSettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.rel_lock_number).performClick();
        assertEquals(NumberSettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.rel_lock_cancel).performClick();
        assertEquals("已清除所有密码", ShadowToast.getTextOfLatestToast());
        assertNull(SpUtils.getString("sp_key_gesture_password", null));
        assertNull(SpUtils.getString("sp_key_number_password", null));
        PasswordStore.instance = null;
        // With the store reset and no password saved, the lock screen shows the settings panel
        // directly.
        assertEquals(View.VISIBLE, launch(LockSettingActivity.class).findViewById(R.id.linear_setting).getVisibility());
    }

    /**
     * With no leave time recorded, the lock counts as timed out, and right after recording one it
     * does not. Moving the stored leave time 31 minutes back makes it time out again.
     */
    @Test
    public void lockTimesOutThirtyMinutesAfterLeaving() {
        PasswordStore store = PasswordStore.getInstance();
        assertTrue(store.isLockTimeout());
        store.recordLeaveTime();
        assertFalse(store.isLockTimeout());
        // The preference is written directly, bypassing recordLeaveTime, so the elapsed time can
        // be set without waiting.
        SpUtils.putLong("sp_key_leave_app_time", System.currentTimeMillis() - 31 * 60 * 1000L);
        assertTrue(store.isLockTimeout());
    }
}
