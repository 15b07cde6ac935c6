/*
 * Screen opened through the /browser/hotSplash route that BrowserApp's hot-splash callback
 * navigates to. It may first ask for the stored gesture or number password, then loads a splash ad
 * and opens the home page once the ad is dismissed or fails. onCreate shows the lock when
 * PasswordStore reports a lock timeout and otherwise goes straight to loadSplashAd; a passed lock
 * also ends in loadSplashAd. The readyToProceed flag, shared by proceedToHome, onPause and
 * onResume, lets the home navigation happen only while this screen is resumed.
 */
package com.fennovel.xsbrowser;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.lock.gesture.GestureLockLayout;
import com.fennovel.xsbrowser.widget.lock.number.NumberLockLayout;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

import app.ad.config2.AdManager;
import app.ad.flow.AdContainer;
import app.ad.flow.AdEventListener;
import app.ads.AdViewFactory;
import app.base.display.DensityUtils;
import com.dorromex.baselib.utils.ToastUtils;
import app.security.PasswordStore;

/**
 * 前后台切换广告页
 */
@Route(path = "/browser/hotSplash")
public class HotSplashActivity extends BaseNightModeActivity {

    public FrameLayout splashAdContainer;
    public RelativeLayout bottomLogLayout;
    public RelativeLayout lockedContainer;
    public GestureLockLayout gestureLock;
    public TextView lockedTips;
    public TextView usePasswordText;
    public RelativeLayout numberLockContainer;
    public TextView useGestureText;
    public NumberLockLayout numberLock;
    /**
     * Two-step gate, set true by onResume or by a first proceedToHome call and cleared by onPause;
     * navigation needs it to be true already.
     */
    public boolean readyToProceed = false;
    public AdViewFactory splashAd;
    public Handler handler = new Handler();

    /**
     * Trace: onResume sets the flag, the ad is dismissed, and this call finds the flag true, so it
     * navigates and finishes. If the user left in the meantime, onPause cleared the flag, so this
     * call only sets it, and the next onResume calls here again to navigate.
     */
    public final void proceedToHome(){
        if(readyToProceed){
            ARouter.getInstance().build("/browser/homepage").navigation();
            finish();
        }else{
            // 之后跳转
            readyToProceed = true;
        }
    }

    /**
     * Shows the gesture panel and hides the number panel; the switch to the number lock is offered
     * only when a number password also exists.
     */
    public final void showGestureLock(){
        numberLockContainer.setVisibility(View.GONE);
        lockedContainer.setVisibility(View.VISIBLE);
        if(PasswordStore.getInstance().hasNumberPassword()){
            usePasswordText.setVisibility(View.VISIBLE);
        }else{
            usePasswordText.setVisibility(View.GONE);
        }
        lockedContainer.setVisibility(View.VISIBLE);
        gestureLock.setMode(GestureLockLayout.MODE_VERIFY);
        gestureLock.setDotCount(3);
        gestureLock.setTryTimes(999);
        gestureLock.setAnswer(PasswordStore.getInstance().getGesturePassword());
        gestureLock.setOnLockVerifyListener(new GestureLockLayout.GestureLockListener() {
            @Override
            public void onRemainingTries(int leftChance) {
                lockedTips.setVisibility(View.GONE);
            }

            @Override
            public void onTriesExhausted() {

            }

            // A wrong pattern shows the error tip and clears the drawn pattern 200 ms later; a
            // correct one hides the panel and continues to the ad.
            @Override
            public void onVerified(boolean isPass) {
                if(isPass){
                    lockedTips.setVisibility(View.GONE);
                    lockedContainer.setVisibility(View.GONE);
                    loadSplashAd();
                }else{
                    if(handler != null){
                        lockedTips.setVisibility(View.VISIBLE);
                        lockedTips.setText("密码错误");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gestureLock.resetLock();
                            }
                        }, 200);
                    }
                }
            }
        });
    }

    /**
     * Number-pad counterpart of showGestureLock: the gesture switch appears only when a gesture
     * password exists, a correct entry hides the pad and loads the ad, and a wrong one only shows
     * a toast.
     */
    public final void showNumberLock(){
        if(PasswordStore.getInstance().hasGesturePassword()){
            useGestureText.setVisibility(View.VISIBLE);
        }else{
            useGestureText.setVisibility(View.GONE);
        }
        numberLockContainer.setVisibility(View.VISIBLE);
        lockedContainer.setVisibility(View.GONE);
        numberLock.setTitle("输入4位数字密码");
        numberLock.setMode(1);
        numberLock.setAnswer(PasswordStore.getInstance().getNumberPassword());
        numberLock.setLockVerifyListener(new NumberLockLayout.NumberLockListener() {
            @Override
            public void onVerified(boolean isPass) {
                if(isPass){
                    numberLockContainer.setVisibility(View.GONE);
                    loadSplashAd();
                }else{
                    ToastUtils.show("密码错误");
                }
            }
        });
    }

    /**
     * A gesture password takes precedence over a number password; with neither stored, no lock is
     * shown and the ad loads at once.
     */
    public final void showLockScreen(){
        if(PasswordStore.getInstance().hasGesturePassword()){
            showGestureLock();
        }else if(PasswordStore.getInstance().hasNumberPassword()){
            showNumberLock();
        }else{
            loadSplashAd();
        }
    }

    /**
     * Each call creates a new AdViewFactory and keeps it in splashAd so onDestroy can release it.
     * The ad gets the full screen width and 82% of the height, which leaves the 18% given to
     * bottomLogLayout; on a 2000 px tall screen that is 1640 px for the ad and 360 px below it.
     */
    public final void loadSplashAd(){
        splashAd = new AdViewFactory();
        AdContainer.AdRequestBuilder builder = new AdContainer.AdRequestBuilder();
        builder.setContainer(splashAdContainer);
        builder.setTag("10018splashUQ");
        builder.setWidth(DensityUtils.getScreenWidth(HotSplashActivity.this));
        builder.setHeight((int)(0.82F * DensityUtils.getScreenHeight(this)));
        AdContainer adRequest = builder.build();
        splashAd.loadSplash(this, adRequest, new AdEventListener() {
            @Override
            public void onAdViewReady(View view) {

            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismiss() {
                proceedToHome();
            }

            @Override
            public void onError() {
                proceedToHome();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_splash);
        splashAdContainer = findViewById(R.id.frame_splash_ad);
        bottomLogLayout = findViewById(R.id.rel_bottom_log);
        lockedContainer = findViewById(R.id.rel_locked_view_container);
        gestureLock = findViewById(R.id.locked_view);
        lockedTips = findViewById(R.id.tv_locked_tips);
        usePasswordText = findViewById(R.id.tv_use_number_password);
        numberLockContainer = findViewById(R.id.rel_number_locked_container);
        useGestureText = findViewById(R.id.tv_use_gesture_password);
        numberLock = findViewById(R.id.number_lock_splash);
        usePasswordText.setOnClickListener(v -> showNumberLock());
        useGestureText.setOnClickListener(v -> showGestureLock());

        // The bottom area gets 18% of the screen height to match the 82% used for the ad; the step
        // is skipped when the reported height is not positive.
        int height = DensityUtils.getScreenHeight(HotSplashActivity.this);
        if(height >0){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLogLayout.getLayoutParams();
            layoutParams.height = (int)(0.18F * height);
        }

        AdManager.getInstance().fetchConfig();
        if(PasswordStore.getInstance().isLockTimeout()){
            showLockScreen();
        }else {
            loadSplashAd();
        }
    }

    @Override
    public void onBackPressed() {
        // The app is behind this screen, so back while a lock is shown sends the whole task to
        // the background instead of revealing it.
        if (lockedContainer.getVisibility() == View.VISIBLE
                || numberLockContainer.getVisibility() == View.VISIBLE) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // splashAd stays null while a lock is still showing, so there may be nothing to release.
        if(splashAd != null){
            splashAd.release();
        }
    }

    /**
     * Leaving the screen clears readiness, so a dismissal that arrives while paused only sets the
     * flag and does not navigate.
     */
    @Override
    public void onPause() {
        super.onPause();
        readyToProceed = false;
    }

    /**
     * Completes a navigation that was deferred while paused, then marks the screen ready for the
     * next ad callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(readyToProceed){
            proceedToHome();
        }
        readyToProceed = true;
    }
}
