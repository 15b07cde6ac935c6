/*
 * Runs the app's launch sequence: an optional agreement dialog, a runtime permission request, an
 * optional gesture or number lock, a full-screen splash ad, and then the homepage route. Control
 * moves through callbacks rather than a straight call chain. checkAgreement leads to
 * requestPermissions, whose result leads to showLockScreen. A successful unlock, or having no
 * password, leads to showSplashAd, and the ad's dismiss or error leads to navigateToHome. The
 * readyToNavigate flag is shared by navigateToHome, onPause and onResume so that leaving for the
 * homepage happens only while the activity is in the foreground.
 */
package com.fennovel.xsbrowser;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.lock.gesture.GestureLockLayout;
import com.fennovel.xsbrowser.widget.lock.number.NumberLockLayout;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

import app.ad.config2.AdManager;
import app.ad.flow.AdContainer;
import app.ad.flow.AdEventListener;
import app.security.PasswordStore;
import app.browser.main.search.history.SearchHistory;
import app.ads.AdViewFactory;
import app.base.AppContext;
import app.platform.base.dialog.agreement.AgreementDialog;
import app.base.display.DensityUtils;
import app.stat.StatHelper;
import com.dorromex.baselib.utils.StringUtils;
import com.dorromex.baselib.utils.ToastUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Splash page with route: "/browser/splash"
 */
@Route(path = "/browser/splash")
public class SplashActivity extends BaseNightModeActivity {

    public FrameLayout adContainer;
    public RelativeLayout bottomLogLayout;
    public RelativeLayout lockedViewContainer;
    public GestureLockLayout gestureLockLayout;
    public TextView lockedTips;
    public TextView numberPasswordButton;
    public RelativeLayout numberLockedContainer;
    public TextView gesturePasswordButton;
    public NumberLockLayout numberLockLayout;


    /**
     * Set by onResume or by a first navigateToHome call, cleared by onPause; true means the
     * activity is resumed or a navigation request is waiting for the next resume.
     */
    public boolean readyToNavigate;

    public RxPermissions permissionRequest;
    public AgreementDialog agreementDialog;

    /**
     * Holds the ad created by the most recent showSplashAd call so onDestroy can release it; null
     * until the ad step starts.
     */
    public AdViewFactory splashAd;

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; its only
     * use is delaying the reset of a wrong gesture.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature and fullscreen flags come before super.onCreate and setContentView,
        // because requestWindowFeature must run before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // If not task root and launched as a new task, finish this activity
        if (!isTaskRoot() && isNewTaskIntent(getIntent())) {
            // When other activities already sit below this one in the task, this launch only
            // closes the splash and leaves those screens in place; the return skips all view setup
            // for the finishing instance.
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fullScreen(true)
                .init();

        initViews();

        // Starts the launch chain; every later step runs from a callback, so onCreate returns
        // before any lock or ad appears.
        checkAgreement();

        // Records a stat event only when the intent's "from" extra equals "from_widget";
        // TextUtils.equals treats a missing extra as a mismatch instead of throwing.
        if (getIntent() != null
                && TextUtils.equals("from_widget", getIntent().getStringExtra("from"))) {
            StatHelper.trackEvent("widget_to_splash");
        }
    }

    /**
     * Check if intent is new task
     */
    public final boolean isNewTaskIntent(Intent intent) {
        // Masks the flags so other bits on the intent do not affect the check; a null intent
        // counts as not new-task.
        return intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK)
                == Intent.FLAG_ACTIVITY_NEW_TASK;
    }

    /**
     * Init views
     */
    public final void initViews() {
        adContainer = findViewById(R.id.frame_splash_ad);
        bottomLogLayout = findViewById(R.id.rel_bottom_log);
        lockedViewContainer = findViewById(R.id.rel_locked_view_container);
        gestureLockLayout = findViewById(R.id.locked_view);
        lockedTips = findViewById(R.id.tv_locked_tips);
        numberPasswordButton = findViewById(R.id.tv_use_number_password);
        numberLockedContainer = findViewById(R.id.rel_number_locked_container);
        gesturePasswordButton = findViewById(R.id.tv_use_gesture_password);
        numberLockLayout = findViewById(R.id.number_lock_splash);

        // Gives the bottom logo strip 18% of the screen height, leaving the 82% that showSplashAd
        // uses for the ad. On a 2000 px screen the strip is 360 px and the ad 1640 px. A
        // non-positive height keeps the layout's own value.
        int screenHeight = DensityUtils.getScreenHeight(this);
        if (screenHeight > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLogLayout
                    .getLayoutParams();
            params.height = (int) (screenHeight * 0.18f);
        }

        numberPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberLock();
            }
        });

        gesturePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGestureLock();
            }
        });
    }

    public final void navigateToHome() {

        // Navigation needs the flag already set, either by onResume or by an earlier call. If the
        // ad callback arrives while the activity is paused, onPause has cleared the flag, so this
        // call only sets it and onResume navigates on return.
        if (readyToNavigate) {
            // Navigate to homepage
            ARouter.getInstance().build("/browser/homepage").navigation();
            finish();
        } else {
            readyToNavigate = true;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does nothing during the ad or agreement steps; it closes
        // the activity only while a lock screen is visible, which ends the launch instead of
        // reaching the homepage.
        if (lockedViewContainer.getVisibility() == View.VISIBLE
                || numberLockedContainer.getVisibility() == View.VISIBLE) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing here makes a navigateToHome call that arrives while paused wait for onResume
        // instead of navigating.
        readyToNavigate = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (readyToNavigate) {
            navigateToHome();
        }
        // Set after the check so that a first resume never navigates on its own; it only enables
        // the next navigateToHome call.
        readyToNavigate = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when the launch ended before an ad was requested, such as after an agreement
        // rejection or the early finish in onCreate.
        if (splashAd != null) {
            splashAd.release();
        }
    }

    /**
     * Hides the number pad and shows the gesture pad; the button that switches to the number pad
     * appears only when a number password also exists.
     */
    public final void showGestureLock() {
        numberLockedContainer.setVisibility(View.GONE);
        lockedViewContainer.setVisibility(View.VISIBLE);

        if (PasswordStore.getInstance().hasNumberPassword()) {
            numberPasswordButton.setVisibility(View.VISIBLE);
        } else {
            numberPasswordButton.setVisibility(View.GONE);
        }

        lockedViewContainer.setVisibility(View.VISIBLE);

        // Sets up the pattern view to verify against the stored gesture. A match hides the lock
        // and starts the ad. A mismatch shows the tip and resets the drawn pattern after 200 ms so
        // the user can try again.
        gestureLockLayout.setMode(GestureLockLayout.MODE_VERIFY);
        gestureLockLayout.setDotCount(3);
        gestureLockLayout.setTryTimes(999);
        gestureLockLayout.setAnswer(PasswordStore.getInstance().getGesturePassword());
        gestureLockLayout.setOnLockVerifyListener(new GestureLockLayout.GestureLockListener() {
            @Override
            public void onPatternStarted(int passwordSize) {
                lockedTips.setVisibility(View.GONE);
            }

            @Override
            public void onVerifyResult(boolean matched) {
                if (matched) {
                    lockedTips.setVisibility(View.GONE);
                    lockedViewContainer.setVisibility(View.GONE);
                    showSplashAd();
                } else {
                    if (handler != null) {
                        lockedTips.setVisibility(View.VISIBLE);
                        lockedTips.setText("密码错误");

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gestureLockLayout.reset();
                            }
                        }, 200);
                    }
                }
            }

            @Override
            public void onPatternCleared() {

            }
        });
    }

    /**
     * Mirrors showGestureLock for the stored number password; a mismatch only shows a toast and
     * leaves the pad up for another attempt.
     */
    public final void showNumberLock() {

        if (PasswordStore.getInstance().hasGesturePassword()) {
            gesturePasswordButton.setVisibility(View.VISIBLE);
        } else {
            gesturePasswordButton.setVisibility(View.GONE);
        }

        numberLockedContainer.setVisibility(View.VISIBLE);
        lockedViewContainer.setVisibility(View.GONE);

        numberLockLayout.setTitle("输入4位数字密码");
        numberLockLayout.setMode(1);
        numberLockLayout.setAnswer(PasswordStore.getInstance().getNumberPassword());
        numberLockLayout.setLockVerifyListener(new NumberLockLayout.NumberLockListener() {
            @Override
            public void onVerifyResult(boolean matched) {
                if (matched) {
                    numberLockedContainer.setVisibility(View.GONE);
                    showSplashAd();
                } else {
                    ToastUtils.showToast("密码错误");
                }
            }
        });
    }

    /**
     * The gesture lock takes precedence when both passwords exist; with neither, the lock step is
     * skipped and the ad starts directly.
     */
    public final void showLockScreen() {
        if (PasswordStore.getInstance().hasGesturePassword()) {
            showGestureLock();
        } else if (PasswordStore.getInstance().hasNumberPassword()) {
            showNumberLock();
        } else {
            showSplashAd();
        }
    }

    /**
     * Request runtime permissions
     */
    public final void requestPermissions() {
        permissionRequest = new RxPermissions(this);
        // The emitted grant result is ignored, so the lock step follows whether or not the
        // permissions were granted; only an error in the request skips the lock and the ad and
        // heads for the homepage.
        permissionRequest
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(
                        permissions -> showLockScreen(),
                        throwable -> navigateToHome()
                );
    }

    public final void showSplashAd() {
        // Creates a new factory on each call and replaces the field that onDestroy releases.
        splashAd = new AdViewFactory();

        AdContainer.AdRequestBuilder builder = new AdContainer.AdRequestBuilder();
        builder.setContainer(adContainer);
        builder.setTag("");
        // The ad takes the full screen width and 82% of the height, the part not taken by the
        // bottom strip sized in initViews.
        builder.setWidth(DensityUtils.getScreenWidth(this));
        builder.setHeight((int) (DensityUtils.getScreenHeight(this) * 0.82f));

        splashAd.showAd(this, builder.build(), new AdEventListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            // Dismissal and failure both continue to the homepage, so a failed ad does not leave
            // the user stuck on the splash.
            @Override
            public void onAdDismiss() {
                navigateToHome();
            }

            @Override
            public void onAdViewReady(View adView) {
            }

            @Override
            public void onError() {
                navigateToHome();
            }
        });
    }

    /**
     * Check agreement
     */
    public final void checkAgreement() {
        // The stored flag defaults to true, meaning the agreement has not been accepted yet;
        // accepting writes false, so later launches take the else branch.
        if (SPUtils.getInstance().getBoolean("sp_key_agreement", true)) {
            agreementDialog = new AgreementDialog(this, StringUtils.getString(R.string.agreement), "");
            agreementDialog.setAgreementListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onReject() {
                    // Rejecting closes the splash without requesting permissions or starting the
                    // app.
                    finish();
                }

                @Override
                public void onAccept() {
                    requestPermissions();
                    SPUtils.getInstance().put("sp_key_agreement", false);
                    // App initialisation is called only on this first-acceptance path; the else
                    // branch goes straight to the ad config and permissions.
                    AppContext.getInstance().initApp();
                    AdManager.getInstance().fetchConfig();
                    SearchHistory.getInstance().clear();
                }
            });
            agreementDialog.show();
        } else {
            // Both branches fetch the ad config and clear search history before the permission
            // request.
            AdManager.getInstance().fetchConfig();
            SearchHistory.getInstance().clear();

            requestPermissions();
        }
    }
}
