/*
 * Exercises the Retrofit client and the stats path against a local BackendServer that records each
 * call it gets. setUp starts the server and clears RetrofitFactory, UserManager and the preference
 * cache, so the client is rebuilt for this server. tearDown stops the server and drops every
 * singleton. The tests cover the common request headers and the decrypted answer, an event sent
 * encrypted and decoded by the server, and logout once the server forgets the token.
 */
package app.network2;

import static app.base.TestLoopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Build;

import com.dorromex.baselib.common.update.bean.UpdateBean;
import com.dorromex.baselib.uc.bean.UserBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.base.TestApp;
import app.base.model.ApiResponse;
import app.prefs.PrefsUtils;
import app.stat.StatEvent;
import app.stat.StatHelper;
import app.storage.MmkvUtils;
import app.user.UserManager;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class NetworkTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        RetrofitFactory.instance = null;
        UserManager.instance = null;
        PrefsUtils.sharedPrefsCache.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
        TestApp.forgetSingletons();
    }

    @Test
    public void requestCarriesCommonHeadersAndAnswerIsDecrypted() {
        // blockingFirst waits on the test thread, so this test needs no looper stepping.
        ApiResponse<UpdateBean> response = RetrofitFactory.getInstance().getApiService().checkUpdate().blockingFirst();

        assertEquals(0, response.code);
        assertEquals("2.0.2.0", response.data.getVersion());
        assertEquals(1, response.data.getNeed());
        BackendServer.Call call = backend.calls.get(0);
        // cid and v-name equal TestApp's getAppId (10002) and getVersionName, so the headers are
        // filled from the Application.
        assertEquals("10002", call.header("cid"));
        assertEquals("1000201", call.header("n-cid"));
        assertEquals("com.fennovel.jmbrowser", call.header("pg"));
        assertEquals("2.0.1.2", call.header("v-name"));
        assertEquals("1", call.header("v-code"));
        assertEquals(Build.BRAND, call.header("brand"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), call.header("v-os"));
        assertEquals("Android", call.header("os"));
        // No one is logged in, so the token header is present but empty.
        assertEquals("", call.header("token"));
    }

    @Test
    public void reportedEventReachesServerEncrypted() throws Exception {
        StatHelper.reportEvent(new StatEvent().setEventName("menu_refresh").addParam("from", "test"));
        // The event is sent off the main thread, so the test waits until the server has decoded
        // one.
        await(() -> !backend.events.isEmpty());

        // The raw form field must not contain the event name in plain text, while backend.events
        // shows the server could decrypt it.
        assertFalse(backend.calls.get(0).form.get("data").contains("menu_refresh"));
        JsonObject event = backend.events.get(0);
        assertEquals("menu_refresh", event.get("event").getAsString());
        assertEquals("test", event.getAsJsonObject("params").get("from").getAsString());
        JsonObject common = event.getAsJsonObject("common");
        assertEquals("10002", common.get("cid").getAsString());
        assertEquals("1000201", common.get("n_cid").getAsString());
        assertEquals(Build.BRAND, common.get("brand").getAsString());
    }

    @Test
    public void expiredTokenLogsOut() throws Exception {
        // The token comes from the server, so the first fetch succeeds before the token is
        // revoked.
        String token = backend.login("13800000000");
        UserBean user = new UserBean();
        user.mobile = "13800000000";
        UserManager.getInstance().onLoginSuccess(user, token);
        UserManager.getInstance().fetchUserInfo();
        await(() -> "用户0000".equals(UserManager.getInstance().getUser2().getName()));

        // Clearing the server's tokens makes it refuse the stored token on the next fetch.
        backend.tokens.clear();
        UserManager.getInstance().fetchUserInfo();
        await(() -> !UserManager.getInstance().isLoggedIn());

        // Logging out also removes the token from MMKV.
        assertNull(MmkvUtils.getString("sp_key_uc_token"));
    }
}
