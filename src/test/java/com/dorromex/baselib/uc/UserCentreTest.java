/*
 * Runs the user-centre screens (phone login, profile edits, order history and VIP payment) against
 * a local BackendServer under Robolectric. setUp starts the server, clears RetrofitFactory and
 * UserManager so requests use a client built for it, and sets up ARouter for page routing.
 * tearDown stops the server and drops every singleton. logIn skips the login screen: it gets a
 * token from the server and passes the server's own user record to onLoginSuccess. Answers arrive
 * on OkHttp threads, so checks wait with await, and layout gives activities a fixed window so list
 * rows and touch points exist.
 */
package com.dorromex.baselib.uc;

import static app.base.TestLoopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.baselib.uc.bean.UserBean;
import com.fennovel.jmbrowser.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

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

import app.base.TestApp;
import app.network2.RetrofitFactory;
import app.storage.MmkvUtils;
import app.user.UserManager;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class UserCentreTest {
    private static final String PHONE = "13812345678";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        RetrofitFactory.instance = null;
        UserManager.instance = null;
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        TestApp.forgetSingletons();
    }

    private void logIn() {
        String token = backend.login(PHONE);
        // The user is parsed from the server's JSON record, so local and server data agree from
        // the start.
        UserBean user = new Gson().fromJson(backend.users.get(PHONE), UserBean.class);
        UserManager.getInstance().onLoginSuccess(user, token);
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the decor view at 1080 by 1920, so rows and the touch points used
        // below lie in a known area.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginWithIssuedCodeStoresTokenAndUserWrongCodeIsRefused() throws Exception {
        PhoneLoginActivity activity = Robolectric.setupActivity(PhoneLoginActivity.class);
        // The code button carries the 60-second countdown whose text and enabled state are checked
        // below.
        TextView codeButton = activity.findViewById(R.id.tv_code_status);

        // A wrong phone number is refused at once and the code button stays usable.
        codeButton.performClick();
        // The number is refused before any request, so the toast is checked without waiting.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(codeButton.isEnabled());

        ((EditText) activity.findViewById(R.id.et_phone_num)).setText(PHONE);
        // With a valid number the request goes to the server, and the countdown starts only after
        // it succeeds.
        codeButton.performClick();
        await(() -> "短信验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60s", codeButton.getText().toString());
        assertFalse(codeButton.isEnabled());
        // The server keeps the code it issued, so the test can type it in with no SMS.
        String code = backend.userCentre.smsCodes.get(PHONE);

        // Ticks the agreement box, then types 111111 if the issued code is 000000 and 000000
        // otherwise, so the typed code always differs from the issued one.
        activity.findViewById(R.id.checkbox_agreement).performClick();
        ((EditText) activity.findViewById(R.id.et_sms)).setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.bt_login_submit).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.getInstance().isLoggedIn());
        // A refused code leaves the user logged out and the screen open.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_sms)).setText(code);
        // The right code finishes the activity. The token in MMKV must then be one the server
        // issued for this phone, and the stored user info must contain the number.
        activity.findViewById(R.id.bt_login_submit).performClick();
        await(activity::isFinishing);
        String token = MmkvUtils.getString("sp_key_uc_token");
        assertEquals(PHONE, backend.tokens.get(token));
        assertTrue(MmkvUtils.getString("sp_key_uc_user_info").contains(PHONE));
        assertTrue(UserManager.getInstance().isLoggedIn());

        // 61 seconds of looper time run the countdown past its end, which enables the button again
        // with its retry text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());
    }

    @Test
    public void nicknameChangeReachesBackendAndShows() throws Exception {
        logIn();
        UserInfoActivity activity = Robolectric.setupActivity(UserInfoActivity.class);
        // The name shown is the one from the server record given to onLoginSuccess.
        assertEquals("用户5678", text(activity, R.id.tv_user_name));

        // Tapping the name row opens an edit dialog filled in with the current name.
        activity.findViewById(R.id.rel_user_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.et_dialog_content);
        assertEquals("用户5678", edit.getText().toString());
        edit.setText("夜读者");
        dialog.findViewById(R.id.bt_dialog_confirm).performClick();

        // The new name must both show on the screen and be saved in the server's record.
        await(() -> "夜读者".equals(text(activity, R.id.tv_user_name)));
        assertEquals("夜读者", backend.users.get(PHONE).get("name").getAsString());
    }

    @Test
    public void orderHistoryPullLoadsTheNextPage() throws Exception {
        logIn();
        // Eleven orders are one more than the first page of 10, so the second page holds exactly
        // one.
        for (int i = 0; i < 11; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "VIP" + i);
            order.addProperty("mobile", PHONE);
            order.addProperty("name", "月度会员");
            order.addProperty("type", "wx");
            order.addProperty("money", "15");
            order.addProperty("status", 0);
            backend.userCentre.orders.add(order);
        }
        OrderHistoryActivity activity = Robolectric.setupActivity(OrderHistoryActivity.class);
        await(() -> activity.adapter.getItemCount() == 10);
        // Newest first: the last order added heads page one, and the first added ends page two.
        assertEquals("VIP10", activity.adapter.getItem(0).getOrderNo());

        pullDown(activity);
        await(() -> activity.adapter.getItemCount() == 11);
        assertEquals("VIP0", activity.adapter.getItem(10).getOrderNo());

        // With the server unreachable a pull ends as failed instead of spinning on.
        backend.stop();
        // With the server gone, the pull's request fails.
        pullDown(activity);
        // Each poll also moves the looper clock 100 ms, so delayed tasks such as ending the
        // refresh can run.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !activity.refreshLayout.isRefreshing();
        });
        // The failed pull keeps the 11 rows already loaded.
        assertEquals(11, activity.adapter.getItemCount());
    }

    /** Pulls the list down and lets go. */
    private static void pullDown(OrderHistoryActivity activity) {
        // A second of idle lets earlier delayed work settle; layout then gives the refresh layout
        // a size for the touches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(activity);
        long t = SystemClock.uptimeMillis();
        activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 200, 0));
        // Thirteen moves from y 200 to 1400 in 100 px steps drag 1200 px down, and the up at 1400
        // lets go.
        for (int y = 200; y <= 1400; y += 100) {
            activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 500, 1400, 0));
        // The second after release lets the refresh start and send its request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void avatarPickedInGalleryIsUploaded() throws Exception {
        logIn();
        UserInfoActivity activity = Robolectric.setupActivity(UserInfoActivity.class);
        // Opens the picture selector; its result is then handed to
        // PictureSelectionConfig.listener, as the gallery would.
        activity.findViewById(R.id.rel_user_avatar).performClick();
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The gallery hands back the picked image, cropped and compressed.
        File picked = File.createTempFile("avatar", ".jpg");
        // Three bytes are enough, since only a multipart part named avatar is looked for on the
        // server.
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(picked.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        await(() -> !UserManager.getInstance().getUser2().getAvatar().isEmpty());
        // ISO-8859-1 maps each byte to one char, so the raw body can be searched as text without
        // decoding errors.
        assertTrue(new String(backend.userCentre.avatars.get(PHONE), StandardCharsets.ISO_8859_1).contains("name=\"avatar\""));
        // The avatar shown is the url the server stored, not the local file path.
        assertEquals(backend.users.get(PHONE).get("avatar").getAsString(), UserManager.getInstance().getUser2().getAvatar());
    }

    @Test
    public void orderPaidThroughStandInEndsUnpaidAndIsListed() throws Exception {
        logIn();
        VipActivity vip = Robolectric.setupActivity(VipActivity.class);
        // Waits until the selected plan's price has loaded before a payment is chosen.
        await(() -> "15".equals(text(vip, R.id.tv_payment_result)));
        layout(vip);
        RecyclerView payments = vip.findViewById(R.id.recycler_vip_payment);
        // Row 1 of the payment list is the Alipay choice, as the order type "ali" below confirms.
        payments.getChildAt(1).performClick(); // Alipay
        vip.findViewById(R.id.tv_pay).performClick();

        await(() -> !backend.userCentre.orders.isEmpty());
        JsonObject order = backend.userCentre.orders.get(0);
        assertEquals("ali", order.get("type").getAsString());
        // The Alipay stand-in answers unpaid: nothing is paid and no result page opens.
        Thread.sleep(200);
        // The short sleep gives the payment's background answer time to arrive before the looper
        // runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(vip).getNextStartedActivity());

        // Even a success report from the pay SDK is checked with the server, which has the order unpaid.
        UserManager.getInstance().notifyAliPaySuccess();
        await(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent result = shadowOf(vip).getNextStartedActivity();
        // The result page opens in its failed state, and the user is still not VIP.
        assertEquals(VipOrderResultActivity.class.getName(), result.getComponent().getClassName());
        VipOrderResultActivity resultPage = Robolectric.buildActivity(VipOrderResultActivity.class, result).setup().get();
        assertEquals(View.VISIBLE, resultPage.findViewById(R.id.rel_fail).getVisibility());
        assertEquals(View.GONE, resultPage.findViewById(R.id.rel_success).getVisibility());
        assertFalse(UserManager.getInstance().isVip());

        ((TextView) vip.titleBar.rightButton).performClick();
        // The title bar's right button opens the order history, which is built from that intent.
        Intent history = shadowOf(vip).getNextStartedActivity();
        OrderHistoryActivity historyPage = Robolectric.buildActivity(OrderHistoryActivity.class, history).setup().get();
        await(() -> historyPage.adapter.getItemCount() == 1);
        layout(historyPage);
        // The list holds one order, so these texts come from its only row.
        assertEquals("订单号：" + order.get("orderNo").getAsString(), text(historyPage, R.id.tv_order_id));
        assertEquals("未支付", text(historyPage, R.id.tv_order_status));
    }
}
