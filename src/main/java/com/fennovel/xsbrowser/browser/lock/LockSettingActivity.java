/*
 * Guards the lock settings page. When a gesture or number password exists, the page first shows
 * the matching verify overlay. Only a correct answer reveals the entries that open the setup
 * screens or clear the passwords. Three panels share the screen: the settings list, the gesture
 * overlay and the number overlay. enterSettings, enterGestureVerify and enterNumberVerify each
 * show one panel and hide the other two. When both passwords exist, each overlay offers a link to
 * switch to the other, and success in either leads to enterSettings.
 */
package com.fennovel.xsbrowser.browser.lock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.lock.gesture.GestureLockLayout;
import com.fennovel.xsbrowser.widget.lock.number.NumberLockLayout;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.widget.TitleBar;

import app.security.PasswordStore;
import app.stat.StatEvent;
import app.stat.StatHelper;
import com.dorromex.baselib.utils.StringUtils;
import com.dorromex.baselib.utils.ToastUtils;

@Route(path = "/browser/lockSetting")
public class LockSettingActivity extends BaseNightModeActivity {

    public LinearLayout settingLayout;
    public RelativeLayout lockedLayout;
    public RelativeLayout numberLockedContainer;
    public RelativeLayout gestureLockEntry;
    public RelativeLayout numberLockEntry;
    public RelativeLayout cancelLockEntry;
    public GestureLockLayout gestureLockView;
    public NumberLockLayout numberLockView;
    public TextView lockTipsText;
    public TextView useNumberPasswordText;
    public TextView useGesturePasswordText;
    public TitleBar titleBar;
    /**
     * Main-thread handler, used only to delay clearing a wrong gesture.
     */
    public Handler handler = new Handler();

    public final void setStatusBarTransparent() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0.0f)
                .init();
    }

    public final void initViews() {
        settingLayout = findViewById(R.id.linear_setting);
        gestureLockEntry = findViewById(R.id.rel_lock_gesture);
        numberLockEntry = findViewById(R.id.rel_lock_number);
        cancelLockEntry = findViewById(R.id.rel_lock_cancel);
        lockedLayout = findViewById(R.id.rel_locked);
        gestureLockView = findViewById(R.id.gesture_lock);
        lockTipsText = findViewById(R.id.tv_tips_locked);
        useNumberPasswordText = findViewById(R.id.tv_use_number_password);
        numberLockView = findViewById(R.id.number_lock_splash);
        numberLockedContainer = findViewById(R.id.rel_number_locked_container);
        useGesturePasswordText = findViewById(R.id.tv_use_gesture_password);
        titleBar = findViewById(R.id.title_bar_lock);
    }

    public final void initClickListeners() {
        // Swallow clicks on the lock overlays
        lockedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        numberLockedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        titleBar.setLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });

        gestureLockEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setup screens are opened by route path, so these strings must match the @Route
                // values on GestureSettingActivity and NumberSettingActivity.
                ARouter.getInstance().build("/browser/lockGesture").navigation();
            }
        });

        numberLockEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/browser/lockNumber").navigation();
            }
        });

        cancelLockEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panels are not changed here, so the settings list stays visible after the
                // passwords are cleared.
                PasswordStore.getInstance().clearPasswords();
                ToastUtils.show("已清除所有密码");
            }
        });

        useGesturePasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterGestureVerify();
            }
        });

        useNumberPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterNumberVerify();
            }
        });
    }

    public final void initLockState() {
        // Gesture takes precedence: with both passwords set, the gesture overlay comes first and
        // the number pad is reached through the switch link. With neither, the settings list shows
        // directly. This check runs only from onCreate. A password set on a setup screen therefore
        // brings up no overlay after returning here, until the activity is created again.
        if (PasswordStore.getInstance().hasGesturePassword()) {
            enterGestureVerify();
        } else if (PasswordStore.getInstance().hasNumberPassword()) {
            enterNumberVerify();
        } else {
            enterSettings();
        }
    }

    public final void enterSettings() {
        settingLayout.setVisibility(View.VISIBLE);
        numberLockedContainer.setVisibility(View.GONE);
        lockedLayout.setVisibility(View.GONE);
    }

    public final void enterGestureVerify() {
        // The switch link is shown only when the other kind of password exists, so a user with one
        // password type never sees a link to an unset pad.
        if (PasswordStore.getInstance().hasNumberPassword()) {
            useNumberPasswordText.setVisibility(View.VISIBLE);
        } else {
            useNumberPasswordText.setVisibility(View.GONE);
        }

        settingLayout.setVisibility(View.GONE);
        numberLockedContainer.setVisibility(View.GONE);
        lockedLayout.setVisibility(View.VISIBLE);
        gestureLockView.setMode(GestureLockLayout.MODE_VERIFY);
        gestureLockView.setDotCount(3);
        gestureLockView.setTryTimes(999);

        // The text stored by GestureSettingActivity, in the list's toString form, is passed
        // unchanged as the answer the view checks drawings against.
        String gesturePassword = PasswordStore.getInstance().getGesturePassword();
        gestureLockView.setAnswer(gesturePassword);
        gestureLockView.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            @Override
            public void onVerifyFinished(boolean isOk) {
                // A correct gesture swaps the overlay for the settings list. A wrong one shows the
                // red error tip and clears the pattern after a delay, so the same overlay accepts
                // another try.
                if (isOk) {
                    enterSettings();
                } else {
                    lockTipsText.setTextColor(StringUtils.getColor(R.color.red));
                    lockTipsText.setText("密码错误");

                    resetGestureLockDelayed();
                }
            }

            // Both tries callbacks are empty, so remaining or used-up tries trigger nothing in
            // this activity.
            @Override
            public void onRemainingTimes(int remainTimes) {
            }

            @Override
            public void onTryTimesExhausted() {
            }
        });
    }

    public final void resetGestureLockDelayed() {
        if (handler == null) {
            return;
        }
        // Clear the drawn gesture shortly after the error is shown
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gestureLockView.resetGesture();
            }
        }, 200L);
    }

    public final void enterNumberVerify() {
        if (PasswordStore.getInstance().hasGesturePassword()) {
            useGesturePasswordText.setVisibility(View.VISIBLE);
        } else {
            useGesturePasswordText.setVisibility(View.GONE);
        }
        settingLayout.setVisibility(View.GONE);
        numberLockedContainer.setVisibility(View.VISIBLE);
        lockedLayout.setVisibility(View.GONE);

        numberLockView.setMode(1);
        String numberPassword = PasswordStore.getInstance().getNumberPassword();
        numberLockView.setAnswer(numberPassword);
        numberLockView.setLockVerifyListener(new NumberLockLayout.OnLockVerifyListener() {
            @Override
            public void onVerifyFinished(boolean isValid){
                if (isValid) {
                    numberLockedContainer.setVisibility(View.GONE);
                    enterSettings();
                } else {
                    // A wrong number shows only a warning toast. The pad is not reset here, unlike
                    // the gesture path.
                    ToastUtils.showWarning("密码错误");
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setContentView(R.layout.activity_lock_setting);

        // Views are bound before initLockState so the panel methods find their fields.
        // initClickListeners runs afterwards and wires the switch links and overlays even when the
        // settings list is showing.
        initViews();
        initLockState();
        initClickListeners();

        // Reported once per creation of the page, before any verification result.
        StatEvent statEvent = new StatEvent();
        statEvent.setEventName("page_password");
        StatHelper.reportEvent(statEvent);
    }

}
