/*
 * Lets the user record a gesture lock. The pattern view is put in set mode, and its reset listener
 * drives the tip text and the restart button. A confirmed pattern is saved to PasswordStore, an
 * event is reported, and then the screen closes. onCreate must find all views before calling
 * setupGestureLock, because initLockListeners dereferences the fields at once. Each failure path
 * clears the drawn pattern through resetLock, which defers the clear on the handler so the tip
 * appears next to the failed drawing first.
 */
package com.fennovel.xsbrowser.browser.lock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.lock.gesture.GestureLockLayout;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.widget.TitleBar;

import app.security.PasswordStore;
import app.stat.StatEvent;
import app.stat.StatHelper;
import com.dorromex.baselib.utils.StringUtils;

import java.util.List;

@Route(path = "/browser/lockGesture")
public class GestureSettingActivity extends BaseNightModeActivity {

    public TitleBar titleBar;
    public Button resetButton;
    public GestureLockLayout gestureLockLayout;
    public RelativeLayout settingLayout;
    public TextView tipsText;
    /**
     * Created with the activity on the main thread, so the runnables posted by resetLock run on
     * that thread and may touch views.
     */
    public Handler handler = new Handler();

    public final void setStatusBarTransparent() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0.0f)
                .init();
    }

    public final void setupGestureLock() {
        initLockListeners();
    }

    public final void initLockListeners() {
        settingLayout.setVisibility(View.VISIBLE);
        gestureLockLayout.setMode(GestureLockLayout.MODE_SET);
        gestureLockLayout.setDotCount(3);
        gestureLockLayout.setMinCount(3);
        gestureLockLayout.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            @Override
            public void onSettingFinished(boolean isValid, List<Integer> answerList) {
                // A mismatch between the two drawings and a missing answer list take the same
                // path: the pattern is cleared, the red tip is shown, nothing is stored and the
                // screen stays open.
                if (!isValid || answerList == null) {
                    resetLock();
                    tipsText.setText("两次绘制密码需要保持一致");
                    tipsText.setTextColor(StringUtils.getColor(R.color.red));
                    return;
                }

                // The stored value is the list's toString form, so a pattern [0, 4, 8] is saved as
                // the text "[0, 4, 8]". LockSettingActivity passes the same store's gesture text
                // to setAnswer when verifying.
                PasswordStore.getInstance().setGesturePassword(answerList.toString());
                StatEvent statEvent = new StatEvent();
                statEvent.setEventName("password_gesture");
                StatHelper.reportEvent(statEvent);

                GestureSettingActivity.this.finish();
            }

            @Override
            public void onLessThanMinCount(int miniLength, int minCount) {
                resetLock();
                tipsText.setText("密码至少需要3位以上");
                tipsText.setTextColor(StringUtils.getColor(R.color.red));
            }

            @Override
            public void onFirstInputFinished(List<Integer> answerList) {
                resetLock();
                tipsText.setText("再次绘制密码");
                tipsText.setTextColor(StringUtils.getColor(R.color.a_font_1));
                // After the first drawing the restart button appears, so the user can drop that
                // drawing instead of confirming it.
                resetButton.setVisibility(View.VISIBLE);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting MODE_SET again starts capture over from the first drawing. Hiding the
                // button returns the screen to how it first looked.
                gestureLockLayout.setMode(GestureLockLayout.MODE_SET);
                tipsText.setText("绘制新密码");
                resetButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called from all three failure-or-prompt callbacks, so the grid is empty before the next
     * drawing. It returns without clearing only when there is no handler.
     */
    public final void resetLock() {
        if (handler == null) {
            return;
        }
        // Clear the drawn gesture shortly after the feedback is shown
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gestureLockLayout.resetGesture();
            }
        }, 200L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_lock_gesture_setting);

        setStatusBarTransparent();

        titleBar = findViewById(R.id.title_bar_lock);
        resetButton = findViewById(R.id.bt_reset);

        settingLayout = findViewById(R.id.rel_setting);
        gestureLockLayout = findViewById(R.id.locked_view_setting);
        tipsText = findViewById(R.id.tv_tips_setting);
        setupGestureLock();

        initTitleBar();
    }

    public final void initTitleBar() {
        titleBar.setLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });
    }

}
