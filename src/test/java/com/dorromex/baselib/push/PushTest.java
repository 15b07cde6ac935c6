/*
 * Feeds hand-built messages straight to the JPush receiver under the real BrowserApp application.
 * It checks what opening a notification and getting a custom message do. setUp clears
 * SearchTracker, so no pending url can carry over from an earlier test. tearDown drops every
 * singleton.
 */
package com.dorromex.baselib.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fennovel.xsbrowser.BrowserApp;
import com.fennovel.xsbrowser.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import lib.browser.app.search.SearchTracker;
import app.base.TestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrowserApp.class)
public class PushTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SearchTracker.instance = null;
    }

    @After
    public void tearDown() {
        TestApp.forgetSingletons();
    }

    /**
     * Builds a notification whose extras are the given JSON, possibly null, and reports it as
     * opened.
     */
    private void open(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new JPushCustomMessageReceiver().onNotifyMessageOpened(app, message);
    }

    @Test
    public void openedNotificationOpensItsUrl() {
        open("{\"url\":\"https://news.example/a\"}");

        // The main screen opens the pending url when it resumes.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // takePendingUrl returns the url the receiver stored for MainActivity to open.
        assertEquals("https://news.example/a", SearchTracker.getInstance().takePendingUrl());
    }

    @Test
    public void openedNotificationWithoutUrlOpensNothing() {
        // Extras without a url key and null extras must both leave no pending url and start no
        // activity.
        open("{\"id\":\"7\"}");
        open(null);

        assertNull(SearchTracker.getInstance().takePendingUrl());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void customMessageIsBroadcastToTheAppItself() {
        CustomMessage message = new CustomMessage();
        message.message = "hello";
        new JPushCustomMessageReceiver().onMessage(app, message);

        // The latest broadcast is taken, since the application may have sent others.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals("hello", broadcast.getStringExtra("msg"));
        // The broadcast carries the payload as "msg" and is limited to the app's own package.
        assertEquals(app.getPackageName(), broadcast.getPackage());
    }
}
