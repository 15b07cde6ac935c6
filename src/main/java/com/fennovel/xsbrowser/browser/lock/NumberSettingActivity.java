/*
 * Lets the user set a number password. The pad's reset listener saves a confirmed entry to
 * PasswordStore, reports an event and closes the screen. On a mismatch it shows a warning and
 * restarts setup through resetNumberLock. initViews must run before initNumberLock, which
 * registers the listener on the found pad and then starts setup with resetNumberLock.
 */
package com.fennovel.xsbrowser.browser.lock;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.lock.number.NumberLockLayout;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.widget.TitleBar;

import app.security.PasswordStore;
import app.stat.StatEvent;
import app.stat.StatHelper;
import com.dorromex.baselib.utils.ToastUtils;

import java.util.List;

@Route(path = "/browser/lockNumber")
public class NumberSettingActivity extends BaseNightModeActivity {

    public NumberLockLayout numberLockView;
    public TitleBar titleBar;

    public final void setStatusBarTransparent() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0.0f)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_number_setting);
        setStatusBarTransparent();

        initViews();
        initNumberLock();
    }

    public final void initViews() {
        numberLockView = findViewById(R.id.number_lock);
        titleBar = findViewById(R.id.title_bar_number_setting);
        titleBar.setLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener(){
            @Override
            public void onLeftButtonClick(){
                finish();
            }
        });
    }

    public final void initNumberLock() {
        numberLockView.setLockResetListener(new NumberLockLayout.OnLockResetListener() {
            @Override
            public void onSettingFinished(boolean isValid, List<Integer> answerList) {
                if (isValid) {
                    // As with gestures, the saved text is the list's toString form, so entries 1,
                    // 2, 3, 4 are stored as "[1, 2, 3, 4]". LockSettingActivity hands this text to
                    // the verify pad.
                    PasswordStore.getInstance().setNumberPassword(answerList.toString());
                    StatEvent statEvent = new StatEvent();
                    statEvent.setEventName("password_number");
                    StatHelper.reportEvent(statEvent);

                    finish();
                } else {
                    // On a mismatch nothing is stored and the pad starts again from the first
                    // entry.
                    ToastUtils.showWarning("两次密码不一致");
                    resetNumberLock();
                }
            }

            @Override
            public void onFirstInputFinished(List<Integer> answerList) {
                // After the first entry, both the toast and the pad title prompt for the second
                // entry.
                ToastUtils.showWarning("再次输入密码");
                numberLockView.setTitle("再次设置密码");
            }
        });

        // Called here and after each mismatch, so the first attempt and every later one start with
        // the same title and mode.
        resetNumberLock();
    }

    public final void resetNumberLock() {
        numberLockView.setTitle("重新设置密码");
        numberLockView.setMode(0);
    }

}
